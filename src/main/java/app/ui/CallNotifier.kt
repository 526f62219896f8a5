package app.ui

import Z3.CallSoundPlayer

/** Signals a call-status change with its tone. */
object CallNotifier {
    @JvmStatic
    fun show(tone: Int) = CallSoundPlayer.play(tone)

    /** The tone for a call state: connected, or ended and rejected. */
    @JvmStatic
    fun update(context: android.content.Context, callState: String) = app.ui4.CallStateEffect(callState, context).run()
}
