/*
 * Waits three seconds, then clears the view model's selected message id.
 */
package app.chat

import kotlinx.coroutines.delay

internal suspend fun ClearErrorStateJob(viewModel: ChatViewModel) {
    delay(3000)
    viewModel.selectedMessageId.value = null
}
