/*
 * Calls followVideoAuthor for the author and writes the returned isFollowing flag into
 * authorLoading. An unsuccessful response, or any thrown exception, leaves that state unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun loadFollowStatus(
    authorUserId: Int,
    authorLoading: MutableState<Boolean>
) {
    try {
        val api = SessionManager.createAuthApi()
        val response = api.followVideoAuthor(authorUserId)
        if (!response.success) return
        val d = response.data as Map<*, *>?
        val isFollowing = d?.get("isFollowing") as Boolean?
        // Without a server value, flip the current state
        authorLoading.value = if (d != null && isFollowing != null) isFollowing
        else !authorLoading.value
    } catch (_: Exception) {
    }
}
