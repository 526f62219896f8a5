/*
 * Runs when the chat screen's effect is disposed; the refresh flag and the active chat id and type
 * are always reset.
 */
package app.ui4

import androidx.compose.runtime.DisposableEffectResult
import app.chat.ChatViewModel

class ChatDisposer(
    private val chatId: Int,
    private val chatType: String,
    private val viewModel: ChatViewModel
) : DisposableEffectResult {
    override fun dispose() {
        val activeTargetId = viewModel.getActiveTargetId()
        // The shared target, name and messages are cleared only while they still belong to this
        // chat, so a chat opened since keeps its state.
        if (activeTargetId != null && activeTargetId == chatId && viewModel.getActiveChatName() == chatType) {
            viewModel.activeTargetId.value = null
            viewModel.activeChatName.value = null
            viewModel.currentMessages.clear()
        }
        viewModel.setRefreshing(false)
        viewModel.setActiveChatId(null)
        viewModel.setActiveChatType(null)
    }
}
