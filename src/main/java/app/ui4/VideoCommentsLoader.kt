/*
 * Loads the first page of comments for a video and replaces commentsState with them. If the
 * response holds no comment list, an empty list is used. An unsuccessful response or a thrown
 * exception leaves the current list unchanged.
 */
package app.ui4

import com.belleno.app.data.model.VideoComment
import com.belleno.app.data.model.VideoCommentListResponse
import app.network.SessionManager
import androidx.compose.runtime.MutableState

class VideoCommentsLoader(
    private val videoId: Int,
    private val commentsState: MutableState<List<VideoComment>>
) {
    suspend fun load() {
        try {
            val response = SessionManager.createAuthApi().getVideoComments(videoId, page = 1)
            if (response.success && response.data != null) {
                // The null check above guarantees data is present here.
                val data: VideoCommentListResponse = response.data!!
                commentsState.value = data.comments ?: emptyList()
            }
        } catch (_: Exception) {
            // 加载失败时忽略
        }
    }
}
