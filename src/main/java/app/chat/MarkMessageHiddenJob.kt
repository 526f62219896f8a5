/*
 * Marks the first current message with this id as revoked; when no message matches, the list is
 * left unchanged.
 */
package app.chat

internal fun markMessageHiddenJob(messageId: Int, viewModel: ChatViewModel) {
    val index = viewModel.currentMessages.indexOfFirst { it.id == messageId }
    if (index >= 0) {
        viewModel.currentMessages[index] = viewModel.currentMessages[index].copy(isRevoked = true)
    }
}
