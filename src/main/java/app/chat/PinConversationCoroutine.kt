/*
 * Sends the pin flag to the server, then updates the conversation locally and reorders the list so
 * pinned items come first; a thrown request leaves the list untouched.
 */
package app.chat

import app.network.SessionManager

/**
 * 置顶状态变更的协程体（网络 + 更新/排序 conversations）。
 */
internal suspend fun pinConversationCoroutine(
    conversationId: Int,
    pin: Boolean,
    viewModel: ChatViewModel
) {
    try {
        val body = mapOf("isPinned" to pin)
        SessionManager.createAuthApi().setConversationPinned(conversationId, body)
    } catch (e: Exception) {
        return
    }
    try {
        val index = viewModel.conversations.indexOfFirst { it.conversationId == conversationId }
        if (index >= 0) {
            viewModel.conversations[index] = viewModel.conversations[index].copy(isPinned = pin)
            // The sort is stable and puts true first, so [A, B*, C] with B pinned becomes [B*, A,
            // C], keeping the order within each group.
            val sorted = viewModel.conversations.sortedWith(compareByDescending<ConversationItem> { it.isPinned })
            viewModel.conversations.clear()
            viewModel.conversations.addAll(sorted)
        }
    } catch (e: Exception) {
        // 忽略
    }
}
