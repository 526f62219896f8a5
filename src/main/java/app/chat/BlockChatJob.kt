/*
 * Toggles a private chat's block state. It calls unblock when the chat is currently blocked and
 * block otherwise. On success it records the result in the view model's pendingSends under
 * "private_<chatId>". It then reports the new state, or the unchanged state plus an error message,
 * through the callback. BlockChatJob stores these arguments and runs the same function.
 */
package app.chat

import app.network.SessionManager

suspend fun blockChatJob(
    blocked: Boolean,
    chatId: Int,
    viewModel: ChatViewModel,
    callback: (Boolean, String?) -> Unit
) {
    try {
        // Here blocked is the current state, so true leads to unblockFriend and false leads to
        // blockFriend.
        val response = if (blocked) {
            SessionManager.getApiService().unblockFriend(chatId)
        } else {
            SessionManager.getApiService().blockFriend(chatId)
        }
        if (!response.success) {
            // On failure the state stays as it was, and the callback gets the server message or a
            // fixed fallback text.
            callback(blocked, response.message ?: "\u64cd\u4f5c\u5931\u8d25")
            return
        }
        val cacheKey = "private_$chatId"
        if (!blocked) {
            viewModel.pendingSends[cacheKey] = "blocked"
        } else if (viewModel.pendingSends[cacheKey] == "blocked") {
            viewModel.pendingSends[cacheKey] = ""
        }
        // On success the callback gets the flipped state and no error.
        callback(!blocked, null)
    } catch (e: Exception) {
        val errMsg = e.message ?: e.cause?.message
        // The message is cut to 80 characters, and a null or blank message falls back to a fixed
        // text.
        val displayMsg = if (errMsg != null) errMsg.take(80).ifBlank { null } ?: "\u7f51\u7edc\u5f02\u5e38" else "\u7f51\u7edc\u5f02\u5e38"
        callback(blocked, displayMsg)
    }
}

/** blockChatJob as Java launches it (TaskLaunchAction): a (scope, continuation) job; the continuation argument is the one compiled suspend lambdas take. */
class BlockChatJob(
    private val blocked: Boolean, private val chatId: Int, private val viewModel: ChatViewModel,
    private val callback: (Boolean, String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = blockChatJob(blocked, chatId, viewModel, callback)
}
