/*
 * Resends a message: every entry equal to it is removed from the current list, then its content,
 * type and media fields go out again to the same chat.
 */
package app.ui4

import app.chat.ChatViewModel
import com.belleno.app.data.model.Message

internal class MessageForwarder(private val chatId: Int, private val chatType: String, private val chatViewModel: ChatViewModel) : Function1<Message, Unit> {
    override fun invoke(msg: Message) {
        chatViewModel.currentMessages.removeAll { it == msg }
        chatViewModel.sendMessage(chatType, chatId, msg.content, msg.messageType, msg.mediaUrl, msg.mediaDuration)
    }
}
