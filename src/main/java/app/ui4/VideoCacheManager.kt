package app.ui4

import com.belleno.app.data.model.VideoItem
import java.util.concurrent.ConcurrentHashMap

/** Videos last loaded by id, so a reopened detail page shows the video while it reloads. */
object VideoCacheManager {
    @JvmField val videoCache = VideoCache()

    class VideoCache {
        private val items = ConcurrentHashMap<Int, VideoItem>()

        /** Stores the video under its id (the name the detail loader calls). */
        fun K(videoId: Int, video: VideoItem) { items[videoId] = video }

        operator fun get(videoId: Int): VideoItem? = items[videoId]
    }
}
