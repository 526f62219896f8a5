package app.chat

import com.belleno.app.data.model.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MessageAction's un-favourite, in the view model's scope: as ChatViewModel.removeFavorite (unmuteChatCoroutine). */
class ChatMessageIdTask(private val id: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unmuteChatCoroutine(id)
}

/** MessageAction's favourite, in the view model's scope: as ChatViewModel.addFavorite (favoriteMessageJob). */
class ChatMessageTask(private val message: Message, private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = favoriteMessageJob(message, viewModel)
}
