package app.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Puts the finished call into the private chat with [receiverId]: "<type>_connected" when it was
 * connected for [durationSec] > 0 seconds, "<type>_cancelled" otherwise, with who started it.
 */
fun ChatViewModel.sendCallRecord(receiverId: Int, initiatorId: Int, durationSec: Int, callType: String = "video") {
    val content = callType + "_" + if (durationSec > 0) "connected" else "cancelled"
    val extra = mapOf<String, Any>("callInitiatorId" to initiatorId, "duration" to durationSec)
    viewModelScope.launch { sendCallRecord(content, receiverId, extra, durationSec) }
}
