package app.chat

/**
 * Applies the online flag to the private conversation, the online-users map and the friend list.
 * The friends are saved only when friendId is found.
 */
internal fun friendOnlineUpdateJob(
    friendId: Int,
    viewModel: ChatViewModel,
    isOnline: Boolean
) {
    val convoIndex = viewModel.conversations.indexOfFirst {
        it.id == friendId && it.chatType == "private"
    }
    if (convoIndex >= 0) {
        viewModel.conversations[convoIndex] = viewModel.conversations[convoIndex].copy(isOnline = isOnline)
    }
    val currentOnline = viewModel.onlineUsers.value
    // Adding a pair replaces any earlier entry for friendId.
    viewModel.onlineUsers.value = currentOnline + (friendId to isOnline)

    val friendIndex = viewModel.conversationList.indexOfFirst { it.id == friendId }
    if (friendIndex >= 0) {
        val updatedList = viewModel.conversationList.toMutableList()
        updatedList[friendIndex] = updatedList[friendIndex].copy(isOnline = isOnline)
        viewModel.conversationList = updatedList
        viewModel.saveFriends(viewModel.conversationList)
    }
}
