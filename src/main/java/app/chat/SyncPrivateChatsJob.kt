/*
 * Reloads conversations, replaces the list and merges each private chat's online flag into
 * onlineUsers. Loading shows only when the list was empty, and finally always resets it.
 */
package app.chat

suspend fun syncPrivateChatsJob(viewModel: ChatViewModel) {
    viewModel.loading = viewModel.conversations.isEmpty()
    try {
        // If loading throws, the old list survives because clear runs only afterwards.
        val list = viewModel.loadConversations()
        viewModel.conversations.clear()
        viewModel.conversations.addAll(list)
        val onlineMap = viewModel.onlineUsers
        // Merge the online state of every private chat into the online map
        val privateStates = list
            .filter { it.chatType == "private" && it.id != 0 }
            .associate { it.id to it.isOnline }
        if (privateStates.isNotEmpty()) {
            onlineMap.value += privateStates
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        viewModel.loading = false
    }
}
