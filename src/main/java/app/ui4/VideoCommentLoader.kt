/*
 * Loads comments for the given page index and replaces the whole list with them. Null data gives
 * an empty list, while a failed or throwing call keeps the previous list.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.VideoComment

class VideoCommentLoader(val pageIndex: Int, val commentsState: MutableState<List<VideoComment>>) {
    suspend fun load() {
        try {
            val response = SessionManager.createAuthApi().getVideoComments(pageIndex, 1)
            if (response.success) {
                commentsState.value = response.data?.comments ?: emptyList()
            }

        } catch (_: Exception) {
        }

    }

}
