/*
 * Sends the composer's text as a chat message, adding a short quote of the message being replied
 * to when one is set. Blank input is ignored. Nothing is sent when the chat type is group while
 * group mode is on. After a send, quoteText holds the final text and the input and reply target
 * are cleared.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User

class QuoteReplySender(
    private val chatType: String,
    private val currentUser: User?,
    private val messageRepository: ChatViewModel,
    private val conversationId: Int,
    private val inputText: MutableState<String>,
    private val isGroupMode: MutableState<Boolean>,
    private val replyTarget: MutableState<Message?>,
    private val quoteText: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        if (inputText.value.isBlank()) {
            return
        }
        var text = inputText.value.trim()
        val targetChatType = chatType
        if (targetChatType != "group" || !isGroupMode.value) {
            val replyToMessage = replyTarget.value
            if (replyToMessage != null) {
                // A sender id equal to the current user's id, or to -1 when there is no user,
                // shows the you label. Otherwise the sender's nickname is used, with a fallback
                // when it is missing.
                val senderName =
                    if (replyTarget.value?.senderId == (currentUser?.id ?: -1)) "你"
                    else replyTarget.value?.sender?.nickname ?: "对方"
                // Media types map to a bracketed placeholder, and any other content is cut to its
                // first 30 characters.
                val body =
                    when (replyTarget.value?.messageType) {
                        "image" -> "[图片]"
                        "voice" -> "[语音]"
                        "file" -> "[文件]"
                        "location" -> "[位置]"
                        else -> (replyTarget.value?.content ?: "").take(30)
                    }
                // For sender Bob, body hi and input ok, the result is the opening mark, then Bob:
                // hi, the closing mark, a dashed separator line and finally ok.
                val quoteBuilder = StringBuilder()
                quoteBuilder.append("\u300c")
                quoteBuilder.append(senderName)
                quoteBuilder.append(": ")
                quoteBuilder.append(body)
                quoteBuilder.append("\u300d\n- - - - -\n")
                quoteBuilder.append(text)
                text = quoteBuilder.toString()
            }
            quoteText.value = text
            messageRepository.sendMessage(targetChatType, conversationId, text)
            inputText.value = ""
            replyTarget.value = null
        }
    }
}
