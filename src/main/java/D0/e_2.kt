package D0

import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer

/**
 * Kind 18, the music player's centre button: pauses a playing player, else plays it.
 * Kind 23, the car detail's contact button (app/ui4 CarDetailScreen): hands the contact user to the callback.
 */
class e_2 private constructor(private val player: ExoPlayer?, private val callback: ((Any?) -> Unit)?, private val value: Any?) : () -> Unit {
    constructor(player: ExoPlayer, @Suppress("UNUSED_PARAMETER") kind: Int,
                @Suppress("UNUSED_PARAMETER") controlsVisible: State<Any?>) : this(player, null, null)

    constructor(callback: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int, value: Any?) : this(null, callback, value)

    override fun invoke() {
        if (player != null) {
            if (player.isPlaying) player.pause() else player.play()
        } else {
            callback!!(value)
        }
    }
}
