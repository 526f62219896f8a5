/*
 * Acts only on "rejected" and "ended"; any other status does nothing. An ended call is reported as
 * connected when callConnected is above zero, otherwise as cancelled.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import app.chat.ChatViewModel
import kotlinx.coroutines.delay

/** Reports the final voice call status, then dismisses after a short pause. */
internal suspend fun voiceCallStatusCoroutine(
    it: String,
    chatViewModel: ChatViewModel,
    currentUserId: Int,
    peerId: Int,
    onDismiss: () -> Unit,
    callConnected: MutableIntState
) {
    if (it == "rejected") {
        chatViewModel.sendCallStatus(currentUserId, peerId, "voice", "rejected")
        // If the coroutine is cancelled during this pause, the delay throws and onDismiss is not
        // called.
        delay(2000)
        onDismiss()
    } else if (it == "ended") {
        val status = if (callConnected.intValue > 0) "connected" else "cancelled"
        chatViewModel.sendCallStatus(currentUserId, peerId, "voice", status)
        delay(2000)
        onDismiss()
    }
}
