/*
 * A successful response with data replaces the shown job. A failed response or an exception sets
 * an error only while no job is shown yet, so a job loaded earlier stays visible after a failed
 * refresh.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.CacheStore
import app.cache.K
import app.network.SessionManager
import com.belleno.app.data.model.Job
import kotlinx.coroutines.CoroutineScope

// Loads a job by id into the detail screen's state and caches it.
class JobLoadSuspend(
    val jobId: Int,
    val job: MutableState<Job?>,
    val refreshApplied: MutableState<Boolean>,
    val loadingError: MutableState<String?>,
    val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().getJob(jobId)
            if (response.success && response.data != null) {
                job.value = response.data!!
                // A null hasApplied counts as not applied.
                refreshApplied.value = response.data!!.hasApplied == true
                CacheStore.jobCache.K(jobId, response.data!!)
            } else if (job.value == null) {
                loadingError.value = "\u804c\u4f4d\u4e0d\u5b58\u5728\u6216\u5df2\u4e0b\u67b6"
            }
        } catch (e: Exception) {
            if (job.value == null) {
                loadingError.value = "\u52a0\u8f7d\u5931\u8d25"
            }
        } finally {
            // Runs in finally, so loading is cleared after success, an error response and an
            // exception alike.
            loading.value = false
        }
    }
}
