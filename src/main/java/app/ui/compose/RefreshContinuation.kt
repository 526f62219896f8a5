package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends until [SessionSource.refresh] has finished.
 */
class RefreshContinuation(val source: SessionSource) : suspend (CoroutineScope) -> Unit {

    /**
     * Completes when refresh returns; an exception from refresh reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        source.refresh()
    }
}
