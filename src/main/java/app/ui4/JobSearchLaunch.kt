package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job match request (JobSearchAction) as WalletLoadAction's kind 1 launches it: the six form texts (skills, city,
 * experience, education, salary, introduction), the three result states (jobs, reasons, summary) and a (null)
 * continuation.
 */
class JobSearchAction(
    private val skills: MutableState<Any?>,
    private val city: MutableState<Any?>,
    private val experience: MutableState<Any?>,
    private val education: MutableState<Any?>,
    private val salary: MutableState<Any?>,
    private val intro: MutableState<Any?>,
    private val jobs: MutableState<Any?>,
    private val reasons: MutableState<Any?>,
    private val summary: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        JobSearchAction(skills, city, experience, education, salary, intro, jobs, reasons, summary)
}
