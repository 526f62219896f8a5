package app.chat

import kotlinx.coroutines.coroutineScope

internal suspend fun chatSyncCoroutine(state: MessageCacheViewModel, viewModel: ChatViewModel) {
    // coroutineScope waits for every child of initCoroutine before the list is snapshotted.
    coroutineScope { initCoroutine(viewModel) }
    // The copy keeps the saved list stable if conversations changes afterwards.
    val convs = viewModel.conversations.toList()
    state.saveConversations(convs)
    // Then process the first five conversations
    val topConvs = viewModel.conversations.take(5)
    coroutineScope { forEachLaunch(topConvs, viewModel) }
}
