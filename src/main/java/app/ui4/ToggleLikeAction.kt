/*
 * Sends a like toggle for one video. On success it replaces the item at position with an updated
 * copy. The server's isLiked value wins when it is present, and otherwise the local flag is
 * flipped. Any exception is swallowed, including a bad position.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.VideoItem

suspend fun ToggleLikeAction(item: VideoItem, likedListState: MutableState<List<VideoItem>>, position: Int) {
    try {
        val authApi = SessionManager.createAuthApi()
        val response = authApi.likeVideo(item.id)
        if (response.success) {
            val map = response.data as Map<*, *>?
            val now = (map?.get("isLiked") as? Boolean) ?: !item.isLiked
            val state = VideoScreens.defaultFlags
            val list = likedListState.value.toMutableList()
            list.set(
                position,
                item.copy(
                    likeCount = item.likeCount + if (now) 1 else -1,
                    isLiked = now
                )
            )
            // A new list is assigned so the state holds a different object from before.
            likedListState.value = list
        }
    } catch (e: Exception) {}
}
