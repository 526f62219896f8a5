/*
 * Sets the pay password from passwordState and drives the loading, success and error states around
 * the request.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope

class ChangePasswordAction2(
    private val loadingState: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loadingState.value = true
        try {
            val auth = SessionManager.createAuthApi()
            // Each request gets a newly generated nonce and the current timestamp, and the
            // password goes in the data map under the key password.
            val res = auth.setPayPassword(
                payNonce = SessionManager.generateRandomId(),
                payTimestamp = SessionManager.currentTimestamp(),
                data = mapOf("password" to passwordState.value)
            )
            if (res.success) {
                successState.value = true
            } else {
                errorState.value = res.message ?: "设置失败"
            }
        } catch (e: Exception) {
            errorState.value = e.message ?: "设置失败"
        }
        // The catch handles every Exception, so loading is cleared whether the request succeeds,
        // is rejected or throws.
        loadingState.value = false
    }
}
