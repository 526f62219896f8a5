package app.ui4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun apiRequestJob(requestKey: String, onComplete: () -> Unit) {
    // Failures are swallowed; the callback runs either way.
    runCatching {
        withContext(Dispatchers.IO) { FetchDataJob(requestKey)() }
    }
    // withContext resumes on the caller's dispatcher, so onComplete runs there.
    onComplete()
}
