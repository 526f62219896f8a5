/*
 * Builds a favourite request from the message's id, type, content, media URL and sender nickname
 * and avatar, then sends it. On success the message id is added to expandedIds. Errors are
 * ignored.
 */
package app.chat

import app.network.SessionManager
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MessageFavoriteRequest

suspend fun favoriteMessageJob(
    message: Message,
    viewModel: ChatViewModel
) {
    try {
        val data = MessageFavoriteRequest(
            messageId = message.id,
            chatType = message.chatType,
            messageType = message.messageType,
            content = message.content,
            mediaUrl = message.mediaUrl,
            senderName = message.sender?.nickname,
            senderAvatar = message.sender?.avatar
        )
        val response = SessionManager.getApiService().favoriteMessage(data)
        if (response.success) {
            // Assigns a copied set instead of mutating the current one. An id that is already
            // present leaves the contents unchanged.
            viewModel.expandedIds.value = viewModel.expandedIds.value.toMutableSet().apply { add(message.id) }
        }
    } catch (_: Exception) {}
}
