/*
 * Plays sound 25 for a "connected" status and sound 26 for "ended" or "rejected"; any other status
 * plays nothing.
 */
package app.ui4

import android.content.Context
import Z3.CallSoundPlayer

private val CallStatusNotifier: suspend (Context, String) -> Unit = { context, callStatus ->

    when (callStatus) {
        "connected" -> {
            CallSoundPlayer.play(25)
        }
        "ended" -> {
            CallSoundPlayer.play(26)
        }
        "rejected" -> {
            CallSoundPlayer.play(26)
        }
    }
}
