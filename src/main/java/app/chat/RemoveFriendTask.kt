package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [removeFriendJob] as the launchable block the Java callers build (the trailing continuation is unused). */
class RemoveFriendJob(private val friendId: Int, private val viewModel: ChatViewModel, private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFriendJob(friendId, viewModel, onSuccess)
}
