/*
 * Maps a call state string to a notifier call: "connected" uses one code, "ended" and "rejected"
 * share another, and any other state does nothing.
 */
package app.ui4

import android.content.Context
import app.ui.CallNotifier

class CallStateEffect(
    private val callState: String,
    private val context: Context,
) {
    fun run() {
        when (callState) {
            "connected" -> CallNotifier.show(25)
            "ended", "rejected" -> CallNotifier.show(26)
        }
    }
}
