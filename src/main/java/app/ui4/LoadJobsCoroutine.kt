/*
 * Loads the first page of jobs into jobsState and saves a successful result to JobListCache under
 * a key built from type and keyword. A failure other than a socket failure gets one retry after
 * 400 ms. When jobs still cannot be shown, an error toast is posted on the main thread.
 */
package app.ui4

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.cache.JobListCache
import app.network.SessionManager
import app.network.SocketFailureException
import app.ui.jobsCacheKey
import app.util.ToastRunnable
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.JobListResponse
import kotlinx.coroutines.delay
import java.util.regex.Pattern

suspend fun loadJobs(context: Context, jobsState: MutableState<List<Job>>, loadingState: MutableState<Boolean>, typeState: MutableState<String>, keywordState: MutableState<String>) {
    val emptyList = emptyList<Job>()
    // The loading flag is raised only when no jobs are shown yet, so a refresh keeps the current
    // list visible.
    if (jobsState.value.isEmpty()) loadingState.value = true
    
    suspend fun fetch(): ApiResponse<JobListResponse> {
        val api = SessionManager.createAuthApi()
        // "mine" ignores the keyword. Other types send a blank keyword as null, and "all" sends no
        // category.
        return if (typeState.value == "mine") api.getMyJobs(1)
        else api.getJobs(page = 1, limit = 20, keyword = keywordState.value.takeIf { !it.isBlank() }, category = if (typeState.value == "all") null else typeState.value)
    }

    // An unsuccessful response keeps any jobs already shown.
    fun applyResponse(response: ApiResponse<JobListResponse>) {
        if (response.success && response.data != null) {
            val data = response.data as JobListResponse
            val jobs = data.jobs ?: emptyList
            jobsState.value = jobs
            JobListCache.save(context, jobsCacheKey(typeState, keywordState), jobs)
        } else {
            if (jobsState.value.isEmpty()) jobsState.value = emptyList
        }
    }
    
    try {
        applyResponse(fetch())
    } catch (e: SocketFailureException) {
        jobsState.value = emptyList
        // A socket failure clears the list and shows its own toast, with no retry.
        Handler(Looper.getMainLooper()).post(ToastRunnable(context, 5))
    } catch (e: Exception) {
        // Retry once; if that does not deliver jobs, report the first failure
        delay(400)
        var recovered = false
        // Unlike applyResponse, a successful retry does not write to the cache.
        try {
            val response = fetch()
            if (response.success && response.data != null) {
                val data = response.data as JobListResponse
                jobsState.value = data.jobs ?: emptyList
                recovered = true
            }
        } catch (_: Exception) {
        }
        if (!recovered) {
            val empty = jobsState.value.isEmpty()
            val message = e.message
            var text = ""
            if (message != null) {
                // Keeps at most 80 characters and removes quotes, so Bad "x" becomes Bad x.
                text = Pattern.compile("[\"']").matcher(message.take(80)).replaceAll("")
            }
            // The error toast appears only when no jobs are shown; otherwise the old list stays
            // without notice.
            if (empty) {
                jobsState.value = emptyList
                Handler(Looper.getMainLooper()).post(
                    ShowLoadErrorToast(context, 2, text))
            }
        }
    }
    loadingState.value = false
}
