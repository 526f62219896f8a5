/*
 * Keeps an AspectRatioFrameLayout matched to the player's video by setting width divided by height
 * as its ratio on every size change.
 */
package app.ui4

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout

class AspectRatioListener(private val aspectLayout: AspectRatioFrameLayout) : Player.Listener {
    override fun onVideoSizeChanged(vs: VideoSize) {
        // Zero sizes are skipped to avoid dividing by zero; 1920x1080 gives about 1.78.
        if (vs.width > 0 && vs.height > 0) {
            aspectLayout.setAspectRatio(vs.width.toFloat() / vs.height)
        }
    }
}
