package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchAction2 kind 2's list load (MarkAndLaunchCoroutine's too): the first page of the music list of the type
 * [type] holds into [items], as MusicShareUi.startLoading (kind 0) loads it; [loading] goes off at the end, a failed
 * load keeps the list shown.
 */
class LoadListTask(
    private val items: MutableState<Any?>, private val type: MutableState<Any?>, private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().getMusicList(1, 20, type.value as String?)
            if (response.success) items.value = response.data?.list ?: emptyList<Any?>()
        } catch (_: Exception) {
        }
        loading.value = false
    }
}

/** LaunchAction2 kind 1's job: nothing in the code shows its operation; it ends the loading its launcher turned on. */
class OperationJob(
    private val result: MutableState<Any?>, private val input: MutableState<Any?>, private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = false
    }
}

/** LaunchAction2 kind 3's job: fetchTakeoutUrlCoroutine with the URL state and the fallback flag (reset before). */
class FetchTakeoutUrlCoroutine(
    private val takeoutUrl: MutableState<String?>, private val fallbackOpen: MutableState<Boolean>, private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchTakeoutUrlCoroutine(fallbackOpen, takeoutUrl, loading)
}
