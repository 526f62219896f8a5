/*
 * Sends the moments cover and its type as one profile update through the auth API, and saves the
 * returned user only when the response reports success and carries data.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.User

class UploadMomentsCoverJob(val cover: String, val coverType: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean {
        return try {
            val updates = mapOf("momentsCover" to cover, "momentsCoverType" to coverType)
            val response = SessionManager.createAuthApi().updateProfile(updates)
            // A success flag with null data still returns false.
            if (response.success && response.data != null) {
                SessionManager.saveUser(response.data as User)
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            false
        }
    }
}
