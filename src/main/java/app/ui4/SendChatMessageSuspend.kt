/*
 * Sends the whole chat history to the AI endpoint and appends the reply, or an error text, as an
 * assistant message. isLoading is set around the request, and the list scrolls toward its end
 * before and after.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.AIChatMessage
import com.belleno.app.data.model.AIChatRequest

suspend fun sendChatMessage(
    listState: LazyListState,
    isLoading: MutableState<Boolean>,
    messages: MutableState<List<ChatMessage>>,
) {
    isLoading.value = true
    try {
        val sizeBefore = messages.value.size
        listState.animateScrollToItem(sizeBefore)
        val currentMessages = messages.value
        val history = currentMessages.map { AIChatMessage(role = it.role, content = it.content) }
        val response = SessionManager.createAuthApi()
            .chatWithAi(AIChatRequest(messages = history))
        // The reply prefers response.content, then response.message, then a fixed fallback text.
        val aiText = response.content ?: response.message ?: "抱歉，我暂时无法回答这个问题。"
        messages.value = messages.value + ChatMessage(role = "assistant", content = aiText)
    } catch (e: Exception) {
        // The error detail is cut to 100 characters, with fixed text used when the exception has
        // no message.
        val errMsg = e.message?.take(100) ?: "未知错误"
        messages.value = messages.value + ChatMessage(
            role = "assistant",
            content = "网络请求失败，请检查网络连接后重试。\n\n错误: $errMsg",
        )
    }
    // This line is reached after both success and a caught failure.
    isLoading.value = false
    try {
        listState.animateScrollToItem(messages.value.size)
    } catch (e: Exception) {
        // A failed scroll is ignored.
    }
}
