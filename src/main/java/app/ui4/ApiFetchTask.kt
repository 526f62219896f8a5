/*
 * Fetches a friend record for requestId, rethrowing cancellation so the calling coroutine stops
 * and turning any other failure into null.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

internal class ApiFetchTask(private val requestId: Int) {
    suspend fun run(scope: CoroutineScope): ApiResponse<*>? = try {
        SessionManager.createAuthApi().getFriend(requestId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
