/*
 * Calls collectCar for id and flips successFlag only when the response reports success. Exceptions
 * leave it unchanged, and loadingFlag is cleared in every case.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun toggleOnSuccess(id: Int, successFlag: MutableState<Boolean>, loadingFlag: MutableState<Boolean>) {
    try {
        val resp = SessionManager.createAuthApi().collectCar(id)
        if (resp.success) successFlag.value = !successFlag.value
    } catch (_: Exception) {
    } finally {
        loadingFlag.value = false
    }
}
