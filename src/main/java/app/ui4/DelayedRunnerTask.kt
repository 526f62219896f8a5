package app.ui4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [runDelayed] as the launchable block the Java callers build (the trailing continuation is unused). */
class DelayedRunner(private val seconds: Int, private val onSuccess: () -> Unit, private val onFinally: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runDelayed(seconds, onSuccess, onFinally)
}
