/*
 * Fetches one group by id from the authenticated API, returning null instead of throwing on any
 * failure.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

internal class FetchApiResponseJob(private val requestId: Int) {
    suspend fun run(): ApiResponse<*>? =
        try { SessionManager.createAuthApi().getGroup(requestId) } catch (e: Throwable) { null }
}
