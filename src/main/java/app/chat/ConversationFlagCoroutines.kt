package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The conversation menu's pin and mute changes ([pinConversationCoroutine], [muteConversationCoroutine]) as launchable
 * blocks, as ReportItemAction launches them in the view model's scope (the second argument is the compiled block's
 * completion, which the Java caller passes as null).
 */
class PinConversationCoroutine(
    private val conversationId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ChatViewModel,
    private val pin: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pinConversationCoroutine(conversationId, pin, viewModel)
}

class MuteConversationCoroutine(
    private val conversationId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ChatViewModel,
    private val mute: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = muteConversationCoroutine(conversationId, mute, viewModel)
}
