/*
 * Refreshes the view model's conversations only when no group conversation with this id is in the
 * list; a null view model does nothing.
 */
package app.ui4

import app.chat.ChatViewModel

suspend fun removeGroup(viewModel: ChatViewModel?, groupId: Int) {
    if (viewModel == null) return
    val targetConv = viewModel.conversations.find { it.chatType == "group" && it.id == groupId }
    if (targetConv != null) return
    viewModel.refreshConversations()
}
