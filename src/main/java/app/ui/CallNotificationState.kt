package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.notification.AppState

/** What the incoming-call notification asked MainScreen for: to open the call screen, or the call accepted from it. */
object CallNotificationState {
    @JvmField val openCallRequested = mutableStateOf(false)

    /** The accept given from the notification: the same state MainActivity sets (AppState.acceptRequested). */
    val callAccepted: MutableState<Boolean> get() = AppState.acceptRequested
}
