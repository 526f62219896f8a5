/*
 * Checks the entered payment password with the server. It sets loading and error state around the
 * request. On success, it swaps the password field to pendingValue. On any failure, it clears the
 * field.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableIntState
import app.state.MutableState
import kotlin.coroutines.cancellation.CancellationException

private suspend fun verifyPaymentPassword(
    pendingValue: String,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    passwordState: MutableState<String>,
    successCount: MutableIntState
) {
    loadingState.value = true
    errorState.value = null
    try {
        // Each call sends a fresh random id and the current timestamp with the password.
        val response = SessionManager.createAuthApi().verifyPayPassword(
            SessionManager.generateRandomId(),
            SessionManager.currentTimestamp(),
            mapOf("password" to passwordState.value)
        )
        if (response.success) {
            // This sets the count to 1 rather than adding to it, so repeated successes leave it at
            // 1.
            successCount.intValue = 1
            passwordState.value = pendingValue
        } else {
            errorState.value = "支付密码错误"
            passwordState.value = ""
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = "网络错误"
        passwordState.value = ""
    }
    loadingState.value = false
}
