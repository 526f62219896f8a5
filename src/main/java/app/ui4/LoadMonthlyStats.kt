/*
 * Loads statistics for the month held in the year and month states. The result is published only
 * when the response reports success; otherwise the previous value stays.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.MonthlyStatsData
import kotlinx.coroutines.CoroutineScope

class LoadMonthlyStats(
    private val loadingState: MutableState<Boolean>,
    private val yearState: MutableIntState,
    private val monthState: MutableIntState,
    private val statsState: MutableState<MonthlyStatsData?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        try {
            val api = SessionManager.createAuthApi()
            val response = api.getMonthlyStats(yearState.intValue, monthState.intValue)
            if (response.success) {
                statsState.value = response.data
            }
        } catch (e: Exception) {
            // On failure the previous stats stay in place
        }
        // This runs outside the try, so the loading flag is cleared after a success, a failed
        // response or any caught exception.
        loadingState.value = false
    }
}
