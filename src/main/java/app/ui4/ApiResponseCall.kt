package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

/** Fetches the members of a group; returns null on any failure. */
private suspend fun apiResponseCall(groupId: Int): ApiResponse<*>? {
    return try {
        // Catches Throwable, so cancellation also turns into null.
        SessionManager.createAuthApi().getGroupMembers(groupId)
    } catch (_: Throwable) {
        null
    }
}
