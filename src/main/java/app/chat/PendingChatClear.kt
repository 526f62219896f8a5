package app.chat

/**
 * A conversation the user asked to delete with its history, held until the confirm dialog's answer: the
 * conversation's id, the id of the chat it opens (the peer user or group) and that chat's type ("private"/"group").
 */
class PendingChatClear(val conversationId: Int, val id: Int?, val peerId: String?)

/** The coroutine body of clearChatHistoryJob; Java callers pass a trailing continuation, unused. */
class ClearChatHistoryJob(
    private val chatId: Int,
    private val viewModel: ChatViewModel,
    private val peerId: Int?,
    private val chatType: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = clearChatHistoryJob(chatId, viewModel, peerId, chatType)
}
