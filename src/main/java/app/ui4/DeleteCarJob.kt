/*
 * Asks the authenticated API to delete the given car by its id, suspending until done.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.Car

class DeleteCarJob(private val item: Car) {
    suspend fun delete() {
        try {
            SessionManager.createAuthApi().deleteCar(item.id)
        } catch (e: Exception) {
        }
    }
}
