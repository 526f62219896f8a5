/*
 * Posts a wallet transfer tagged with a generated random id and the current timestamp, setting
 * loadingState on for the call and off afterward. On success it closes the dialog and runs
 * onSuccess. On a refusal or an exception it stores the server message or a fixed fallback text in
 * errorState and empties messageState.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.network.SessionManager

internal suspend fun TransferMoney(
    toUserId: Int?,
    amount: Double,
    payPassword: String,
    onSuccess: () -> Unit,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    remarkState: State<String>,
    surnameState: State<String>,
    dialogOpen: MutableState<Boolean>,
    messageState: MutableState<String>
) {
    loadingState.value = true
    errorState.value = null
    try {
        val body = mutableMapOf<String, Any?>(
            "to_user_id" to toUserId,
            "amount" to amount,
            "pay_password" to payPassword
        )
        // A blank remark or surname is left out of the request body rather than sent as an empty
        // value.
        if (!remarkState.value.isBlank()) body["remark"] = remarkState.value
        if (!surnameState.value.isBlank()) body["recipient_surname"] = surnameState.value
        val response = SessionManager.createAuthApi().createWalletTransfer(
            SessionManager.generateRandomId(),
            SessionManager.currentTimestamp(),
            body
        )
        if (response.success) {
            dialogOpen.value = false
            onSuccess()
        } else {
            errorState.value = response.message ?: "转账失败"
            messageState.value = ""
        }
    } catch (_: Exception) {
        errorState.value = "网络错误"
        messageState.value = ""
    }
    // This runs after both the success path and every caught failure, so the loading flag never
    // stays on after a normal return.
    loadingState.value = false
}
