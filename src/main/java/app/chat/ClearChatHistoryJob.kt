/*
 * Deletes a conversation on the server and removes it locally via IdMatcher(chatId, 3). Any
 * failure there ends the job silently. Otherwise the open messages are cleared when that chat is
 * the active one.
 */
package app.chat

import app.network.SessionManager
import app.ui.compose.IdMatcher

suspend fun clearChatHistoryJob(
    chatId: Int,
    viewModel: ChatViewModel,
    peerId: Int?,
    chatType: String?
) {
    try {
        SessionManager.getApiService().deleteConversation(chatId)
        viewModel.conversations.removeAll(IdMatcher(chatId, 3))
    } catch (e: Exception) {
        return
    }
    try {
        // Without a chat type the active chat cannot be matched, so its messages are kept.
        if (chatType == null) return
        if (viewModel.getActiveChatId() == peerId && viewModel.getActiveChatType() == chatType) {
            viewModel.currentMessages.clear()
        }
    } catch (_: Exception) {}
}
