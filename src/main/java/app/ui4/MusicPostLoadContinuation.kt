/*
 * Fetches the comments of one music post and stores them in items, raising isLoading while the
 * request runs.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.MusicPost
import app.network.SessionManager

// Loads the comments of a music post into the given state.
internal class MusicPostLoadContinuation(
    private val post: MusicPost,
    private val isLoading: MutableState<Boolean>,
    private val items: MutableState<List<com.belleno.app.data.model.MusicComment>>
) {

    suspend operator fun invoke() {
        isLoading.setValue(true)
        try {
            val response: ApiResponse<List<com.belleno.app.data.model.MusicComment>> = SessionManager.createAuthApi().getMusicComments(post.id)
            val comments = response.data
            // On an unsuccessful response or null data, items keeps its previous list.
            if (response.success && comments != null) {
                items.setValue(comments)
            }
        } catch (e: Exception) {
            // ignore
        }
        // This line is reached after exceptions too, since they are swallowed above.
        isLoading.setValue(false)
    }
}
