/*
 * Reports how a video call finished through the view model and closes the call screen two seconds
 * later. An "ended" call is reported as "connected" if any duration was counted, otherwise as
 * "cancelled". Other statuses do nothing.
 */
package app.ui4

import kotlinx.coroutines.delay
import app.chat.ChatViewModel

/**
 * 上报通话状态
 */
private suspend fun reportCallStatus(
    callStatus: String,
    viewModel: ChatViewModel,
    conversationId: Int,
    currentUserId: Int,
    onDismiss: () -> Unit,
    callDurationSeconds: androidx.compose.runtime.MutableIntState
) {
    when (callStatus) {
        "rejected" -> {
            viewModel.sendCallStatus(conversationId, currentUserId, "video", "rejected")
            delay(2000)
            onDismiss()
        }
        "ended" -> {
            viewModel.sendCallStatus(conversationId, currentUserId, "video", if (callDurationSeconds.intValue > 0) "connected" else "cancelled")
            delay(2000)
            onDismiss()
        }
    }
}
