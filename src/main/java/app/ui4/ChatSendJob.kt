/*
 * Reacts to a send error text for a chat screen. In private chats it matches the text against
 * fixed substrings: it either records the draft as failed and adds a system notice, marks the chat
 * as disabled, or falls back to a toast. Other chat types always get a toast. The companion
 * helpers write into ChatViewModel's current messages, failed-message map and pending-send map,
 * and call its save method.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.network.SessionManager
import app.ui.compose.CallViewModel
import app.ui.compose.ToastDuration
import com.belleno.app.data.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatSendJob(
    private val text: String?,
    private val chatType: String,
    private val chatRepository: CallViewModel,
    private val chatViewModel: ChatViewModel,
    private val conversationId: String,
    private val peerId: Int,
    private val draft: MutableState<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null text does nothing, and the last error is left as it is.
        if (text != null) {
            if (chatType == "private") {
                // This check runs first and wins: a match stores the draft as failed and adds one
                // notice, skipping the later checks.
                if (text.contains("拉黑", ignoreCase = false)) {
                    appendMessage(chatViewModel, conversationId, peerId, draft, "")
                    appendSystemNotice(peerId, chatViewModel, conversationId, "温柔止步，不必打扰")
                } else {
                    // Any of these three substrings leads to the same failed-draft path, with a
                    // different notice.
                    val isWarning = text.contains("删除", ignoreCase = false) || text.contains("好友验证", ignoreCase = false) || text.contains("不是", ignoreCase = false)
                    if (isWarning) {
                        appendMessage(chatViewModel, conversationId, peerId, draft, "")
                        appendSystemNotice(peerId, chatViewModel, conversationId, "缘分悄悄走散了，重新相识就能继续聊天")
                    } else if (text.contains("聊天功能", ignoreCase = false) || text.contains("CHAT_NOT_ALLOWED", ignoreCase = false)) {
                        // The pending-send value here is chat_disabled instead of an empty string,
                        // and no notice is added.
                        appendMessage(chatViewModel, conversationId, peerId, draft, "chat_disabled")
                    } else {
                        chatRepository.showToast(text, ToastDuration.Short)
                    }
                }
            } else {
                chatRepository.showToast(text, ToastDuration.Short)
            }
            // Clears the last error after any non-null text, whichever of the four branches ran.
            chatViewModel.setLastError(null)
        }
        return Unit
    }

    companion object {

        /** Records the send state for the conversation and, if the draft is not empty, appends it as a failed message and clears the draft. */
        fun appendMessage(
            chatViewModel: ChatViewModel,
            conversationId: String,
            peerId: Int,
            draft: MutableState<String>,
            content: String
        ) {
            // Written even when the draft is empty, so the conversation's pending-send value
            // changes on every call.
            chatViewModel.pendingSends[conversationId] = content
            // An empty draft adds no message and leaves failedMessages and the draft untouched.
            if (draft.value.isNotEmpty()) {
                val user = SessionManager.getUser()
                // Second precision in the device locale, with no zone suffix.
                val timeStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
                // The id is the negated millisecond clock modulo 1,000,000, so it lies in
                // -999999..0; for example, a clock ending in 123456 gives -123456. senderId falls
                // back to -1 when no user is logged in.
                val msg = Message(
                    id = -(System.currentTimeMillis() % 1000000L).toInt(),
                    senderId = user?.id ?: -1,
                    receiverId = peerId,
                    chatType = "private",
                    messageType = "text",
                    content = draft.value,
                    createdAt = timeStr,
                    localFailed = true
                )
                // The message goes both to the visible list and to the conversation's failed list,
                // which is created on first use, before the save call.
                chatViewModel.currentMessages.add(msg)
                (chatViewModel.failedMessages.getOrPut(conversationId) { mutableListOf() } as MutableList<Message>).add(msg)
                chatViewModel.saveFailedMessages()
                // Clearing the draft comes last because the message content above reads
                // draft.value.
                draft.value = ""
            }
        }

        /** Appends a system notice to the current conversation. */
        fun appendSystemNotice(
            peerId: Int,
            chatViewModel: ChatViewModel,
            conversationId: String,
            content: String
        ) {
            // Both the millisecond timestamp and the negative id derive from this value, one
            // millisecond ahead of the clock.
            val noticeTime = System.currentTimeMillis() + 1
            val timeStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).format(Date(noticeTime))
            val noticeMsg = Message(
                id = -(noticeTime % 1000000L).toInt(),
                senderId = 0,
                receiverId = peerId,
                chatType = "private",
                messageType = "system_notice",
                content = content,
                createdAt = timeStr
            )
            // The notice is also added to the conversation's failed list before the save call.
            chatViewModel.currentMessages.add(noticeMsg)
            (chatViewModel.failedMessages.getOrPut(conversationId) { mutableListOf() } as MutableList<Message>).add(noticeMsg)
            chatViewModel.saveFailedMessages()
        }
    }
}
