/*
 * Drops empty text messages, marks sending and submittingMessage as busy, and launches
 * LoadUserItems in scope with the chat, user, reply target, message list and sending flag.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ─── 发送 ──────────────────────────────────────────────
internal fun sendMessage(
    content: MutableState<String>,
    messageType: MutableState<String>,
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    submittingMessage: MutableState<Boolean>,
    chatId: Int,
    chatType: String,
    user: User,
    replyToContentId: String,
    replyToUsername: String,
    messages: MutableState<List<Any>>,
) {
    // Blank content is allowed for non-text types, so only empty text messages are dropped.
    if (content.value.isBlank() && messageType.value == "text") return
    // Read once before launching, so a later change to messageType does not affect this send.
    val type = messageType.value
    sending.value = true; submittingMessage.value = true
    scope.launch(block = LoadUserItems(chatId, chatType, type, user, replyToContentId, replyToUsername, messages, sending))
}
