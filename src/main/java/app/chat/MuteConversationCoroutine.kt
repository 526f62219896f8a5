/*
 * Sends the mute flag to the server, then updates the matching conversation's isMuted locally; the
 * local list changes only if the request did not throw.
 */
package app.chat

import app.network.SessionManager

/**
 * 设置会话免打扰的协程体（网络 + 更新 conversations）。
 */
internal suspend fun muteConversationCoroutine(
    conversationId: Int,
    mute: Boolean,
    viewModel: ChatViewModel
) {
    try {
        val body = mapOf("isMuted" to mute)
        SessionManager.createAuthApi().setConversationMuted(conversationId, body)
    } catch (e: Exception) {
        return
    }
    try {
        val index = viewModel.conversations.indexOfFirst { it.conversationId == conversationId }
        if (index >= 0) {
            // Unknown ids are ignored; the item is replaced by a copy instead of being mutated.
            viewModel.conversations[index] = viewModel.conversations[index].copy(isMuted = mute)
        }
    } catch (e: Exception) {
        // 忽略
    }
}
