package app.ui

import app.chat.IncomingCall
import app.chat.IncomingCallStore

/**
 * Holds an incoming call offer that arrived while no CallViewModel was listening; the next
 * CallViewModel takes it (and clears it) when it starts.
 */
object PendingCallHolder : IncomingCallStore {
    @JvmField var pendingCall: IncomingCall? = null

    override fun getPendingCall(): IncomingCall? = pendingCall

    override fun clearPendingCall() {
        pendingCall = null
    }
}
