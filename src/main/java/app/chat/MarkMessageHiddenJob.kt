package app.chat

private fun MarkMessageHiddenJob(viewModel: ChatViewModel, messageId: Int) {
    val index = viewModel.currentMessages.indexOfFirst { it.id == messageId }
    if (index >= 0) {
        // Swaps in a copy so list observers see the change. Unknown ids change nothing.
        viewModel.currentMessages[index] = viewModel.currentMessages[index].copy(isHidden = true)
    }
}
