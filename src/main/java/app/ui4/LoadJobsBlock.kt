package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched block of the job list's load (BusyFlagJob, AppStartupEmitter): a (null) continuation, the type and
 * keyword filters, the list and loading states and the context, handed on to [loadJobs].
 */
class LoadJobsCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val typeState: MutableState<String>,
    private val keywordState: MutableState<String>,
    private val jobsState: MutableState<List<Job>>,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadJobs(context, jobsState, loadingState, typeState, keywordState)
}
