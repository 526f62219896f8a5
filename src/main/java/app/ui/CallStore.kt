package app.ui

import app.chat.IncomingCall

/** The last call offer the socket announced while the app ran (DispatchFunction 15), for the notification's accept and reject. */
object CallStore {
    @JvmField var currentCall: IncomingCall? = null
}
