package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class ApiCallTask(
    private val requestId: Int,
) {
    suspend fun run(scope: CoroutineScope): ApiResponse<*>? {
        // Any throwable from the call yields null instead of propagating.
        return kotlin.runCatching { SessionManager.createAuthApi().checkFriend(requestId) }.getOrNull()
    }
}
