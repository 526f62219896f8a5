package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

/** Fetches a user by id; returns null on any failure. */
private suspend fun fetchApiResponseJob2(userId: Int): ApiResponse<*>? {
    return try {
        // Catches Throwable, so even coroutine cancellation yields null here.
        SessionManager.createAuthApi().getUserById(userId, null)
    } catch (_: Throwable) {
        null
    }
}
