/*
 * Fetches one page of videos for the tab held in selectedTab and either replaces the list or
 * appends to it, moving the page counter on after a successful response. Failures other than
 * cancellation are only logged.
 */
package app.ui4

import app.network.SessionManager

import com.belleno.app.data.model.VideoListResponse
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class VideoPageLoader(
    private val page: Int,
    private val reset: Boolean,
    private val selectedTab: MutableIntState,
    private val videos: MutableState<List<Any>>,
    private val currentPage: MutableIntState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val api = SessionManager.createAuthApi()
            // Tabs 0 and 2 ask for 10 items per page; every other tab uses the recommended feed
            // with 20.
            val response = when (selectedTab.intValue) {
                0 -> api.getFollowingVideos(page, 10)
                2 -> api.getTrendingVideos(page, 10)
                else -> api.getRecommendedVideos(page, 20)
            }

            // An unsuccessful response changes neither the list nor the page counter.
            if (!response.success) return

            val videoList = (response.data as VideoListResponse?)?.videos ?: emptyList()

            // For example, 20 loaded videos plus a page of 10 gives 30 when appending. With reset
            // and null data, the list ends up empty.
            val finalVideos = if (reset) videoList else videos.value + videoList

            videos.value = finalVideos
            // After a reset the next page to load is 2.
            currentPage.intValue = if (!reset) currentPage.intValue + 1 else 2
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("VideoPageLoader", "Failed to load videos page $page", e)
        }
    }


}
