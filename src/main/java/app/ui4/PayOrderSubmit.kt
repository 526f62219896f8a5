/*
 * Submits a payment confirmation for one order and reports the outcome through shared Compose
 * states. The loading state is raised while the request runs. A rejected request or a thrown
 * exception sets an error message and empties passwordState, while success closes the dialog and
 * sets paySuccess.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.ApiService

class PayOrderSubmit(
    private val api: ApiService,
    private val orderNo: String,
    private val payPassword: String,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val showDialog: MutableState<Boolean>,
    private val paySuccess: MutableState<Boolean>,
    private val passwordState: MutableState<String>
) {
    suspend fun submit() {
        loading.value = true
        errorMessage.value = null
        try {
            val confirmResp = api.openPayConfirm(mapOf("order_no" to orderNo, "pay_password" to payPassword))
            if (!confirmResp.success) {
                val msg: String? = confirmResp.message
                // The server's message is shown when present, and a fixed fallback text is used
                // when it is null.
                errorMessage.value = msg ?: "\u652f\u4ed8\u5931\u8d25"
                passwordState.value = ""
            } else {
                showDialog.value = false
                paySuccess.value = true
            }
        } catch (e: Exception) {
            errorMessage.value = "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5"
            passwordState.value = ""
        }
        // Every path the catch handles reaches this line, so loading is cleared after both success
        // and failure.
        loading.value = false
    }
}
