/*
 * Waits 1.8 seconds, then asks the view model to refresh its conversations.
 */
package app.chat

import kotlinx.coroutines.delay

internal suspend fun delayedRefreshJob(viewModel: ChatViewModel) {
    delay(1800)
    viewModel.refreshConversations()
}
