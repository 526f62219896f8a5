/*
 * Fetches channel statistics for one request id through a newly created authenticated API. The
 * result is the API response, or null when the call fails for any reason except coroutine
 * cancellation.
 */
package app.ui4

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

suspend fun CoroutineScope.fetchChannelStatsWithId(requestId: Int): ApiResponse<*>? {
    return try {
        // Cancellation propagates; any other Throwable yields null.
        SessionManager.createAuthApi().getChannelStats(requestId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
