package app.ui4

import app.ui.compose.CallViewModel

class ForwardVideoCoroutine(
    private val repository: CallViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the forward's launch builds it (PendingMessageFlush): the state and a completion it doesn't use. */
    constructor(repository: CallViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // No network call is made here; run only passes the message to repository.
        repository.showMessage("已转发")
    }
}
