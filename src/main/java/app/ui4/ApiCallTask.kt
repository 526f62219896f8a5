package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ApiCallTask(
    private val requestId: Int,
) {
    suspend fun run(scope: CoroutineScope): ApiResponse<*>? {
        // Any throwable from the call other than cancellation yields null instead of propagating.
        return kotlin.runCatching { SessionManager.createAuthApi().checkFriend(requestId) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
    }
}
