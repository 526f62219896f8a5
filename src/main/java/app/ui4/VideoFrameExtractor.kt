package app.ui4

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/** One still frame of the video at [source] (a path or a URL), as FrameExtractionJob reads it; null when none could be read. */
internal class VideoFrameExtractor(private val source: String) {
    fun extract(): Bitmap? = try {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(source, HashMap())
            retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            retriever.release()
        }
    } catch (e: Exception) {
        null
    }
}
