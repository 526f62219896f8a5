/*
 * Keeps an AspectRatioFrameLayout's ratio matched to the player's video each time the player
 * reports a new video size.
 */
package app.ui3

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout

class AspectRatioListener(
    private val aspectRatioFrameLayout: AspectRatioFrameLayout
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // A zero width or height, as in an unknown size, is skipped so the ratio never divides by
        // zero; a 1920×1080 video sets 1920/1080 ≈ 1.78.
        if (videoSize.width > 0 && videoSize.height > 0)
            aspectRatioFrameLayout.setAspectRatio(videoSize.width.toFloat() / videoSize.height.toFloat())
    }
}
