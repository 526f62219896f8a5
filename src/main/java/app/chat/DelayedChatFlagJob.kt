/*
 * Waits 280 ms, then turns refreshing on only if the given chat is still the active one.
 */
package app.chat

import kotlinx.coroutines.delay

suspend fun delayedChatFlagJob(
    chatId: Int,
    chatType: String,
    viewModel: ChatViewModel,
) {
    delay(280)
    if (viewModel.getActiveTargetId() == chatId && viewModel.getActiveChatName() == chatType) {
        viewModel.setRefreshing(true)
    }
}
