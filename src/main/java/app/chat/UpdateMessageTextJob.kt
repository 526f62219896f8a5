/*
 * Replaces the text of the first current message with this id; newText must be non-null whenever a
 * message matches.
 */
package app.chat

internal fun updateMessageTextJob(
    messageId: Int,
    newText: String?,
    viewModel: ChatViewModel
) {
    val index = viewModel.currentMessages.indexOfFirst { it.id == messageId }
    if (index >= 0) {
        viewModel.currentMessages[index] = viewModel.currentMessages[index].copy(content = newText!!)
    }
}
