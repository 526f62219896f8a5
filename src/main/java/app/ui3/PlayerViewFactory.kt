/*
 * Builds the view or disposable that the player UI needs, chosen by type. Even types take a
 * Context and build a view tied to the shared ExoPlayer; odd types ignore the argument and return
 * a PlayerDisposable with a code from 0 to 3. Any other type falls back to a plain PlayerView.
 */
package app.ui3

import android.content.Context
import android.view.TextureView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.ui4.AspectRatioListener2
import app.ui4.VideoSizeListener

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val type: Int
) : (Any) -> Any {
    /**
     * In the view cases, an argument that is not a Context throws ClassCastException.
     */
    override fun invoke(arg: Any): Any = when (type) {
        // A PlayerView with its controller hidden that letterboxes the video on black.
        0 -> PlayerView(arg as Context).apply {
            this.player = this@PlayerViewFactory.player
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setShutterBackgroundColor(android.graphics.Color.BLACK)
            setBackgroundColor(android.graphics.Color.BLACK)
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        1 -> PlayerDisposable(player, 0)
        // Here the video goes to a TextureView inside a fitting frame, and AspectRatioListener
        // gives the frame the video's ratio each time the size changes.
        2 -> AspectRatioFrameLayout(arg as Context).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setBackgroundColor(android.graphics.Color.BLACK)
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tv = TextureView(arg).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            addView(tv)
            // The player renders into the view most recently set, so this replaces any earlier
            // video output.
            player.setVideoTextureView(tv)
            // Each call registers another listener on the same player.
            player.addListener(AspectRatioListener(this))
        }

        3 -> PlayerDisposable(player, 1)
        // Same layout as type 2, but in zoom mode the video fills the frame and is cropped;
        // VideoSizeListener is attached.
        4 -> AspectRatioFrameLayout(arg as Context).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setBackgroundColor(android.graphics.Color.BLACK)
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tv = TextureView(arg).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            addView(tv)
            player.setVideoTextureView(tv)
            player.addListener(VideoSizeListener(this))
        }

        5 -> PlayerDisposable(player, 2)
        // Zoom-mode frame like type 4, with AspectRatioListener2 attached.
        6 -> AspectRatioFrameLayout(arg as Context).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setBackgroundColor(android.graphics.Color.BLACK)
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tv = TextureView(arg).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            addView(tv)
            player.setVideoTextureView(tv)
            player.addListener(AspectRatioListener2(this))
        }

        7 -> PlayerDisposable(player, 3)
        else -> PlayerView(arg as Context).apply {
            this.player = this@PlayerViewFactory.player
            useController = false
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
