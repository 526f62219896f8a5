/*
 * Posts the typed comment on a video and, if that succeeds, clears the input and reloads page 1 of
 * the video's comments into state. VideoCommentLoader2 wraps this as a suspend lambda and casts
 * its star-projected states to the concrete types; any exception is swallowed, so the states stay
 * unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.VideoComment

private suspend fun loadVideoComments(
    videoId: Int,
    comment: MutableState<String>,
    comments: MutableState<List<VideoComment>>
) {
    try {
        val response = SessionManager.createAuthApi().commentOnVideo(videoId, mapOf("content" to comment.value))
        if (response.success) {
            // The input is cleared only after a successful post, so a failed send keeps the typed
            // text.
            comment.value = ""
            val listResponse = SessionManager.createAuthApi().getVideoComments(videoId, 1)
            if (listResponse.success) {
                // A successful reply with no data empties the list instead of keeping the old
                // comments.
                comments.value = listResponse.data?.comments ?: emptyList()
            }
        }
    } catch (_: Exception) {
        // Ignore error
    }
}

/** ActionInvoker2's last kind: the typed comment posted on the video, then page 1 of its comments (loadVideoComments). */
@Suppress("UNCHECKED_CAST")
class VideoCommentLoader2(
    private val videoId: Int, private val comment: MutableState<*>, private val comments: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = loadVideoComments(videoId, comment as MutableState<String>, comments as MutableState<List<VideoComment>>)
}
