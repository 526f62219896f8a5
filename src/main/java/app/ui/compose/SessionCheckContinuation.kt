package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends until [SessionSource.checkSession] has finished.
 */
class SessionCheckContinuation(val source: SessionSource) : suspend (CoroutineScope) -> Unit {

    /**
     * Completes when checkSession returns; an exception from it reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        source.checkSession()
    }
}
