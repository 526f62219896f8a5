/*
 * Clears a chat's messages on the server, keyed by chatType and targetId. On success it closes the
 * chat if it is active and drops its failed messages. It also removes its cached entry from prefs,
 * then calls onSuccess. DeleteChatJob wraps this as a suspend lambda over CoroutineScope with the
 * same arguments.
 */
package app.chat

import app.network.SessionManager

suspend fun deleteChatJob(
    chatType: String,
    targetId: Int,
    viewModel: ChatViewModel,
    onSuccess: () -> Unit
) {
    try {
        val params = mapOf(
            "chatType" to chatType,
            "targetId" to targetId
        )
        val response = SessionManager.getApiService().clearMessages(params)
        // If the response is not a success, local state stays untouched and onSuccess is not
        // called. Exceptions are swallowed the same way.
        if (response.success) {
            if (viewModel.getActiveChatType() == chatType && viewModel.getActiveChatId() == targetId) {
                viewModel.currentMessages.clear()
                // Resetting the id and type after clearing means the chat no longer counts as the
                // active one.
                viewModel.setActiveChatId(null)
                viewModel.setActiveChatType(null)
            }
            // The key has the form "<chatType>_<targetId>", e.g. "private_7". Saving right after
            // the removal keeps the stored copy in step.
            viewModel.failedMessages.remove("${chatType}_$targetId")
            viewModel.saveFailedMessages()
            ChatViewModel.getPrefs()?.edit()?.remove(ChatViewModel.cacheKey(targetId, chatType))?.apply()
            onSuccess()
        }
    } catch (_: Exception) {}
}

/** The job the callers launch (ActionLambda3, TaskLambda): deleteChatJob as a coroutine body; Java callers pass a trailing continuation, unused. */
class DeleteChatJob(
    private val chatType: String,
    private val targetId: Int,
    private val viewModel: ChatViewModel,
    private val onSuccess: () -> Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(chatType: String, targetId: Int, viewModel: ChatViewModel, onSuccess: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(chatType, targetId, viewModel, onSuccess)

    /**
     * The scope is not used, and onSuccess's return value is discarded.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteChatJob(chatType, targetId, viewModel) { onSuccess() }
}
