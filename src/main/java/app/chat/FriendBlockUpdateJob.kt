package app.chat

/**
 * Applies the block flag to the private conversation, the online-users map and the friend list.
 * The friends are saved only when friendId is found.
 */
internal fun friendBlockUpdateJob(
    friendId: Int,
    viewModel: ChatViewModel,
    blocked: Boolean
) {
    val convoIndex = viewModel.conversations.indexOfFirst {
        it.id == friendId && it.chatType == "private"
    }
    if (convoIndex >= 0) {
        viewModel.conversations[convoIndex] = viewModel.conversations[convoIndex].copy(isOnline = blocked)
    }
    val currentOnline = viewModel.onlineUsers.value
    // Adding a pair replaces any earlier entry for friendId.
    viewModel.onlineUsers.value = currentOnline + (friendId to blocked)

    val friendIndex = viewModel.conversationList.indexOfFirst { it.id == friendId }
    if (friendIndex >= 0) {
        val updatedList = viewModel.conversationList.toMutableList()
        updatedList[friendIndex] = updatedList[friendIndex].copy(isOnline = blocked)
        viewModel.conversationList = updatedList
        viewModel.saveFriends(viewModel.conversationList)
    }
}
