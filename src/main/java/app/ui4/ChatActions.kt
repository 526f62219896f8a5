package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.network.SessionManager

/** Chat jobs that ContinuationState resumes. */
object ChatActions {
    /**
     * A message from the server for the open chat: reloads the open chat's messages into [viewModel] (and its cache),
     * with [state] true while loading. Nothing happens while no chat is open.
     */
    @JvmStatic
    suspend fun handleRemoteMessage(viewModel: ChatViewModel, state: MutableState<Boolean>) {
        val targetId = viewModel.activeTargetId.value ?: return
        val chatType = viewModel.activeChatType.value ?: return
        state.value = true
        try {
            val response = SessionManager.createAuthApi().getMessages(targetId, chatType, null, null)
            val messages = response.data
            // The chat may have changed while the request ran; another chat's messages are not shown.
            if (response.success && messages != null && viewModel.activeTargetId.value == targetId) {
                viewModel.currentMessages.clear()
                viewModel.currentMessages.addAll(messages)
                viewModel.saveMessageCache(messages, chatType, targetId)
            }
        } catch (_: Exception) {
            // keep the messages shown
        } finally {
            state.value = false
        }
    }
}
