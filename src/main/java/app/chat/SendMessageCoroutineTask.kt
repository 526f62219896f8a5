package app.chat

import kotlinx.coroutines.CoroutineScope

/** The chat's message load ([sendMessageCoroutine]) as a launchable block, as ChatMessagesLoader launches it. */
class SendMessageCoroutine(
    private val skipJob: Boolean,
    private val viewModel: ChatViewModel,
    private val conversationId: Int,
    private val chatType: String,
    private val requestKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.sendMessageCoroutine(skipJob, viewModel, conversationId, chatType, requestKey)
}
