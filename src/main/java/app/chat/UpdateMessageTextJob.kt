package app.chat

private fun UpdateMessageTextJob(
    viewModel: ChatViewModel,
    newText: String?,
    messageId: Int
) {
    val index = viewModel.currentMessages.indexOfFirst { it.id == messageId }
    if (index >= 0) {
        // newText must be non-null whenever a message matches, or this throws.
        viewModel.currentMessages[index] = viewModel.currentMessages[index].copy(text = newText!!)
    }
}
