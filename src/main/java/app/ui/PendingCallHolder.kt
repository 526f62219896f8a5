package app.ui

import app.chat.IncomingCall

/**
 * Holds an incoming call offer that arrived while no CallViewModel was listening; the next
 * CallViewModel takes it (and clears it) when it starts.
 */
object PendingCallHolder {
    @JvmField var pendingCall: IncomingCall? = null
}
