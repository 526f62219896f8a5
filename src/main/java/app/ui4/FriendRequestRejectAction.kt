/*
 * Rejects one friend request through the authenticated API and, on success, marks it rejected in
 * the shared request list, holding the request id in a separate state while the call runs.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FriendRequest

suspend fun FriendRequestRejectAction(request: FriendRequest, requestIdState: MutableState<Any?>, requestsState: MutableState<Any?>) {
    requestIdState.value = request.id
    val response = try {
        val apiService = SessionManager.createAuthApi()
        apiService.handleFriendRequest(
            mapOf(
                "requestId" to request.id,
                "action" to "reject"
            )
        )
    } catch (e: Exception) {
        // A failed call clears the in-progress id and leaves the list unchanged.
        requestIdState.value = null
        return
    }
    try {
        if (response.success) {
            requestsState.value = (requestsState.value as List<FriendRequest>).map {
                if (it.id == request.id) it.copy(status = "rejected") else it
            }
        }
    } catch (e: Exception) { }
    requestIdState.value = null
}
