package app.data

import app.network.SessionManager
import app.ui4.VideoCacheManager
import com.belleno.app.data.model.VideoComment
import com.belleno.app.data.model.VideoItem

/** The videos loaded last, by id (the one cache the detail loader fills). */
object VideoCache {
    fun get(videoId: Int): VideoItem? = VideoCacheManager.videoCache[videoId]
}

/** The video detail page's calls to the server; each fresh video goes into [VideoCache]. */
object VideoRepository {
    /** The video, or an exception with the server's reason. */
    suspend fun getVideoDetail(videoId: Int): VideoItem {
        val response = SessionManager.createAuthApi().getVideo(videoId)
        val video = response.data ?: throw IllegalStateException(response.message ?: "视频不存在")
        VideoCacheManager.videoCache.K(videoId, video)
        return video
    }

    /** The first page of the video's comments. */
    suspend fun getComments(videoId: Int): List<VideoComment> =
        SessionManager.createAuthApi().getVideoComments(videoId, 1).data?.comments.orEmpty()

    /** Whether the server deleted the video; a failed call is false. */
    suspend fun deleteVideo(videoId: Int): Boolean =
        try { SessionManager.createAuthApi().deleteVideo(videoId).success } catch (e: Exception) { false }

    /** The server's like toggles; it is sent again when the answer is not [liked]. Returns the state the server holds. */
    suspend fun setLiked(videoId: Int, liked: Boolean): Boolean? = try {
        val api = SessionManager.createAuthApi()
        var state = api.likeVideo(videoId).data?.get("isLiked") as Boolean?
        if (state != null && state != liked) state = api.likeVideo(videoId).data?.get("isLiked") as Boolean?
        state
    } catch (e: Exception) {
        null
    }

    /** The posted comment, or null when the server refused it. */
    suspend fun postComment(videoId: Int, content: String): VideoComment? =
        try { SessionManager.createAuthApi().commentOnVideo(videoId, mapOf("content" to content)).data } catch (e: Exception) { null }
}
