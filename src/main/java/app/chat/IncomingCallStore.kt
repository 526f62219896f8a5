package app.chat

/** Where an incoming call offer waits until it is taken (app.ui.PendingCallHolder). */
interface IncomingCallStore {
    fun getPendingCall(): IncomingCall?

    fun clearPendingCall()
}
