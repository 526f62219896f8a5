package app.ui4

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun apiRequestJob(requestKey: String, onComplete: () -> Unit) {
    // Failures other than cancellation are swallowed; the callback runs either way.
    runCatching {
        withContext(Dispatchers.IO) { FetchDataJob(requestKey)() }
    }.onFailure { if (it is CancellationException) throw it }
    // withContext resumes on the caller's dispatcher, so onComplete runs there.
    onComplete()
}
