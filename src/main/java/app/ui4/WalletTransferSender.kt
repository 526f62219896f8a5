/*
 * Sends a wallet transfer to a user and drives the transfer form's states through the request. It
 * sets loading and clears the error, then posts the transfer. On success it tries to send a
 * wallet_transfer chat message, hides the form and fills the success states. Otherwise it sets an
 * error message, and the finally block always resets loading.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.network.SessionManager
import S5.*
import com.belleno.app.data.model.SendMessageRequest

internal suspend fun sendWalletTransfer(
    toUserId: Int,
    payPassword: String,
    nickname: String,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    amountInput: MutableState<String>,
    remarkInput: State<String>,
    showTransferForm: MutableState<Boolean>,
    transferIdState: MutableState<Int?>,
    amountState: MutableState<Double?>,
    remarkState: MutableState<String?>,
    showSuccess: MutableState<Boolean>
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        // Unparseable input such as "abc" is sent as amount 0.0 rather than rejected here.
        val amountDouble = amountInput.value.toDoubleOrNull() ?: 0.0
        val requestData = mutableMapOf<String, Any>(
            "toUserId" to toUserId,
            "amount" to amountDouble,
            "payPassword" to payPassword
        )
        // A blank remark is left out of the request entirely.
        if (remarkInput.value.isNotBlank()) {
            requestData["remark"] = remarkInput.value
        }
        val authApi = SessionManager.createAuthApi()
        val id = SessionManager.generateRandomId()
        val ts = SessionManager.currentTimestamp()
        val response = authApi.createTransferChat(id, ts, requestData)
        // A success flag with null data still counts as failure and shows the server message or
        // the default text.
        if (response.success && response.data != null) {
            val result = response.data
            // Posting the transfer into the chat is best effort; failures are ignored
            try {
                val me = SessionManager.getUser()
                // The chat content is this object's toString. With no current user it gets id 0
                // and an empty nickname, and a null status becomes pending.
                val data = S5.c_2().apply {
                    n(result.amount, "amount")
                    p(result.remark ?: "", "remark")
                    o(result.transferId, "transferId")
                    p(result.status ?: "pending", "status")
                    val fromUser = S5.c_2().apply {
                        o(me?.id ?: 0, "id")
                        p(me?.nickname ?: "", "nickname")
                    }
                    p(fromUser, "fromUser")
                    val toUser = S5.c_2().apply {
                        o(toUserId, "id")
                        p(nickname, "nickname")
                    }
                    p(toUser, "toUser")
                }
                val chatReq = SendMessageRequest(
                    chatType = "private",
                    messageType = "wallet_transfer",
                    content = data.toString(),
                    receiverId = toUserId
                )
                SessionManager.createAuthApi().sendMessage(chatReq)
            } catch (_: Exception) {
            }
            // These states are set whenever the transfer succeeded, even if the chat message
            // failed to send.
            showTransferForm.value = false
            transferIdState.value = result.transferId
            amountState.value = result.amount
            remarkState.value = result.remark ?: ""
            showSuccess.value = true
        } else {
            errorMessage.value = response.message ?: "转账失败"
        }
    } catch (e: Exception) {
        errorMessage.value = e.message ?: "转账失败，请检查网络"
    } finally {
        isLoading.value = false
    }
}
