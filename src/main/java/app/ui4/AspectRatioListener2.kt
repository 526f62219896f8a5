/*
 * Keeps an AspectRatioFrameLayout matched to the shape of the player's current video.
 */
package app.ui4

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout

internal class AspectRatioListener2(private val layout: AspectRatioFrameLayout) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Zero sizes are skipped so nothing divides by zero; 1920x1080 gives 1.778.
        if (videoSize.width > 0 && videoSize.height > 0) {
            layout.setAspectRatio(videoSize.width.toFloat() / videoSize.height)
        }
    }
}
