package app.ui

import Z3.CallSoundPlayer

/** Signals a call-status change with its tone. */
object CallNotifier {
    @JvmStatic
    fun show(tone: Int) = CallSoundPlayer.play(tone)
}
