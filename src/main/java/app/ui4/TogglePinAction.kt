/*
 * Flips a conversation's pinned flag on the server. After that it copies the new value into
 * pinnedState and into the ChatViewModel if one is given, then sets a localized message. Local
 * state changes only if the request does not throw, and an exception leaves the pin unchanged and
 * shows an error string.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.network.SessionManager

suspend fun TogglePinAction(conversationId: Int, data: ChatViewModel?, context: Context, pinnedState: MutableState<Boolean>, messageState: MutableState<String>) {
    // Computed once, so the request body, the state and the message all use the same value.
    val newValue = !pinnedState.value
    try {
        val authApi = SessionManager.createAuthApi()
        val body = mapOf(Pair("isPinned", newValue))
        authApi.setConversationPinned(conversationId, body)
        pinnedState.value = newValue
        data?.let { it.updateMessageFlags(conversationId, newValue) }
        messageState.value = if (newValue) {
            context.getString(2131820893)
        } else {
            context.getString(2131820892)
        }
    } catch (e: Exception) {
        messageState.value = context.getString(2131820898)
    }
}
