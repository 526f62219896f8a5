/*
 * Requests a response for the stored group id through a newly created API client, turning any
 * thrown failure into a null result.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class FetchApiResponse(private val groupId: Int) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<*>? {
        return runCatching {
            val api = SessionManager.createFormSubmitApi()
            api.getUserById(groupId, null)
        }.getOrNull()
    }
}
