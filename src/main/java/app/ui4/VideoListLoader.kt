/*
 * Searches videos for keywordState's value, stores the returned list in videosState, and clears
 * loadingState however the call ends.
 */
package app.ui4

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.network.SessionManager

internal class VideoListLoader(
    private val keywordState: MutableState<String>,
    private val videosState: MutableState<List<*>>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val response = SessionManager.createAuthApi().searchVideos(keywordState.value, 1)
            if (response.success) {
                // Missing data or videos gives an empty list rather than null.
                videosState.value = response.data?.videos.orEmpty()
            }
        } catch (Exception: Exception) {
            // Cancellation is rethrown so the coroutine stops; other failures are only logged.
            if (Exception is CancellationException) throw Exception
            Log.w("VideoListLoader", "Video search failed", Exception)
        } finally {
            loadingState.value = false
        }
    }
}
