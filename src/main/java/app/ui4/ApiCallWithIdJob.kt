package app.ui4

import kotlinx.coroutines.CoroutineScope
import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

suspend fun CoroutineScope.fetchChannelStatsWithId(requestId: Int): ApiResponse<*>? {
    return try {
        // Any Throwable, cancellation included, yields null instead of propagating.
        SessionManager.createAuthApi().getChannelStats(requestId)
    } catch (e: Throwable) {
        null
    }
}
