/*
 * Sends a private call_record message and, when that chat is open, appends the server's copy to
 * currentMessages. Conversations are refreshed on both the success and the exception path.
 */
package app.chat

import app.network.SessionManager
import com.belleno.app.data.model.SendMessageRequest

/**
 * 发送通话记录 — 服务器先行策略：先调 API 写服务器并拿回 message（含服务器 ID），
 * 收到后再插入本地列表，确保本地消息与服务器 ID 一致；失败时改为本地添加通话记录。
 */
internal suspend fun ChatViewModel.sendCallRecord(content: String, targetId: Int, extra: Map<String, Any>, durationSec: Int) {
    try {
        lastError.value = null
        val req = SendMessageRequest(
            "private",
            "call_record",
            content,
            targetId,
            null,
            extra = extra
        )
        val response = SessionManager.createAuthApi().sendMessage(req)
        if (response.success && response.data != null) {
            val serverMsg = response.data!!
            // The server copy is added only while this private chat is active, and it is skipped
            // if a message with the same id is already listed.
            if (getActiveChatId() == targetId && getActiveChatType() == "private") {
                if (currentMessages.none { it.id == serverMsg.id }) {
                    currentMessages.add(serverMsg)
                }
            }
        }
        refreshConversations()
    } catch (e: Exception) {
        // Only an exception triggers the local fallback; an unsuccessful response adds nothing
        // locally.
        appendCallRecord("private", targetId, content, durationSec)
        refreshConversations()
    }
}
