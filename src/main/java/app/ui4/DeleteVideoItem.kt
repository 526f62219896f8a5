/*
 * Asks the server to delete a video by its id, ignoring any failure.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.VideoItem

suspend fun deleteVideoItem(item: VideoItem) {
    try {
        SessionManager.createAuthApi().deleteVideo(item.id)
    } catch (_: Exception) {
    }
}
