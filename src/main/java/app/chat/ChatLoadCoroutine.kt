/*
 * Suspends only so the view model can fetch its pending request count.
 */
package app.chat

internal suspend fun chatLoadCoroutine(viewModel: ChatViewModel) {
    viewModel.fetchPendingRequestCount()
}
