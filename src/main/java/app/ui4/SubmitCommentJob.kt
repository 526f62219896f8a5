/*
 * Posts the trimmed input as a comment on post.id. When the response reports success with data, it
 * puts that data at the head of comments, clears the input and calls onSubmitted. isSubmitting is
 * set false on both exits, including when the request throws.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.MusicPost

suspend fun SubmitCommentJob(post: MusicPost, onSubmitted: () -> Unit, inputText: S0.d0_2<String>, comments: S0.d0_2<List<Any?>>, isSubmitting: S0.d0_2<Boolean>) {
    val response = try {
        val api = SessionManager.createAuthApi()
        api.commentOnMusic(post.id, mapOf("content" to inputText.value.trim()))
    } catch (e: Exception) {
        isSubmitting.value = false
        return
    }
    try {
        if (response.success && (response.data != null)) {
            // The new comment goes to the top of the list
            comments.value = listOf(response.data) + comments.value
            inputText.value = ""
            onSubmitted()
        }
    } catch (e: Exception) {
    }
    isSubmitting.value = false
}
