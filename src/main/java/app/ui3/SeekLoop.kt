/*
 * Loops a playback range: every 80 ms, once the player is playing at or past playTo, it seeks back
 * to playFrom.
 */
package app.ui3

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun seekLoop(
    player: ExoPlayer,
    playTo: Long,
    playFrom: MutableLongState
) {
    while (true) {
        if (player.isPlaying && player.currentPosition >= playTo) {
            // playFrom is read at seek time, so later changes to it apply. The loop ends only when
            // the coroutine is cancelled during delay.
            player.seekTo(playFrom.longValue)
        }
        delay(80)
    }
}
