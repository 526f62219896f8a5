package app.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MessageAction's follow-up to an un-favourite: the 已取消收藏 snackbar (CancelFavoriteJob). */
class IdActionFollowUpTask(private val hostState: SnackbarHostState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CancelFavoriteJob(hostState)()
}

/** MessageAction's follow-up to a favourite: the 已收藏 snackbar (FavoriteCollector). */
class MessageActionFollowUpTask(private val hostState: SnackbarHostState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FavoriteCollector(hostState).collect()
}

/**
 * MessageAction kind 1's task: started with loading already on, it turns loading off; the three states it is
 * handed (the chat, message and call states of MessageAction's fields) stay as they are, nothing shows more.
 */
class LoadingStateTask(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>,
    private val loading: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = false
    }
}
