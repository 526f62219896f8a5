/*
 * Sends a friend request and drives dialog state from the reply. FriendRequestSender4 wraps
 * sendFriendRequestWithFeedback as a suspend lambda body and casts its star-projected states to
 * Boolean or String. Success closes the dialog, clears the typed message and shows a toast.
 * Failure keeps the dialog open and puts an error text in resultState.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import app.ui.compose.CallViewModel

private suspend fun sendFriendRequestWithFeedback(
    friendId: Int,
    message: String,
    toaster: CallViewModel,
    sendingState: MutableState<Boolean>,
    showDialogState: MutableState<Boolean>,
    messageState: MutableState<String>,
    resultState: MutableState<String>
) {
    try {
        val response = SessionManager.createAuthApi().sendFriendRequest(
            mapOf(
                "friendId" to friendId,
                "message" to message
            )
        )
        val responseMessage = response.message.orEmpty()
        // The request counts as done if success is true or the server message contains either of
        // the two listed phrases, even when success is false.
        val alreadyFriend = response.success ||
            responseMessage.contains("已经是好友") ||
            responseMessage.contains("已添加好友")
        // sendingState is cleared before the branch, so both the done and the failure paths end
        // the sending state.
        sendingState.value = false
        if (alreadyFriend) {
            showDialogState.value = false
            messageState.value = ""
            toaster.showToast("好友申请已发送")
            return
        }
        // A null or empty server message falls back to a fixed failure text.
        resultState.value = responseMessage.ifEmpty { "发送失败" }
    } catch (e: Exception) {
        // Any exception, including network errors, gives a generic retry text, and the dialog
        // state is left as it is.
        sendingState.value = false
        resultState.value = "发送失败，请稍后重试"
    }
}

/** The job ActionLambda3 (mode 0) launches: sendFriendRequestWithFeedback as a coroutine body. */
@Suppress("UNCHECKED_CAST")
class FriendRequestSender4(
    private val friendId: Int,
    private val message: String,
    private val toaster: CallViewModel,
    private val sendingState: MutableState<*>,
    private val showDialogState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val resultState: MutableState<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendFriendRequestWithFeedback(
        friendId, message, toaster, sendingState as MutableState<Boolean>, showDialogState as MutableState<Boolean>,
        messageState as MutableState<String>, resultState as MutableState<String>,
    )
}
