/*
 * Fetches one video by id, copies its item, liked flag, like count and comment count into shared
 * state holders, and caches it through VideoCacheManager. Failures set a message only while no
 * item is shown.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.VideoItem

class VideoDetailLoader(
    private val videoId: Int,
    private val videoItem: MutableState<VideoItem?>,
    private val liked: MutableState<Boolean>,
    private val likes: MutableState<Int>,
    private val comments: MutableState<Int>,
    private val message: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {
    suspend fun load() {
        try {
            val response: ApiResponse<VideoItem> = SessionManager.createAuthApi().getVideo(videoId)
            if (response.success && response.data != null) {
                videoItem.value = response.data
                liked.value = response.data!!.isLiked
                likes.value = response.data!!.likes
                comments.value = response.data!!.comments
                // Cache the loaded video under its id
                VideoCacheManager.videoCache.K(videoId, response.data!!)
            } else if (videoItem.value == null) {
                message.value = "视频不存在"
            }
        } catch (e: Exception) {
            if (videoItem.value == null) {
                message.value = "加载失败"
            }
        } finally {
            // Runs on success, failure and exception alike, so loading always ends false.
            loading.value = false
        }
    }
}
