package D0

import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer

/** The music player's centre button (kind 18): pauses a playing player, else plays it. */
class e_2(private val player: ExoPlayer, @Suppress("UNUSED_PARAMETER") kind: Int,
          @Suppress("UNUSED_PARAMETER") controlsVisible: State<Any?>) : () -> Unit {
    override fun invoke() {
        if (player.isPlaying) player.pause() else player.play()
    }
}
