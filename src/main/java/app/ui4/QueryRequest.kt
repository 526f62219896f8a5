package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** QueryLoader's request, run on the IO dispatcher: the user search (GET /api/users/search) for the query. */
internal class QueryRequest(
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResponse<*> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<*> = SessionManager.createAuthApi().searchUsers(query)
}
