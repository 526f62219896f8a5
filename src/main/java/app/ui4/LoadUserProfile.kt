/*
 * Fetches page 1 of a user's videos through the authenticated API and, on success, stores the
 * returned data as the profile. Any failure keeps the previous profile, and loadingState is
 * cleared either way.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.VideoUserProfile

private suspend fun LoadUserProfile(
    userId: Int,
    profileState: MutableState<VideoUserProfile?>,
    loadingState: MutableState<Boolean>
) {
    try {
        val response = SessionManager.createAuthApi().getUserVideos(userId, 1)
        if (response.success) {
            profileState.value = response.data
        }
    } catch (_: Exception) {
    }
    loadingState.value = false
}
