package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

/** Fetches music stats for a user; returns null on any failure. */
private suspend fun optionalApiCall(userId: Int): ApiResponse<*>? {
    return try {
        // Catches Throwable, so cancellation also turns into null.
        SessionManager.createAuthApi().getMyMusicStats(userId)
    } catch (_: Throwable) {
        null
    }
}
