/*
 * Runs InitCoroutine to completion, caches a snapshot of the conversations, then runs
 * ForEachLaunchCoroutine over at most the first five.
 */
package app.chat

import kotlinx.coroutines.coroutineScope

internal suspend fun chatSyncCoroutine(state: MessageCacheViewModel, viewModel: ChatViewModel) {
    coroutineScope { InitCoroutine(viewModel, null).invoke(this, null) }
    val convs = viewModel.conversations.toList()
    state.saveConversations(convs)
    // Then process the first five conversations
    val topConvs = viewModel.conversations.take(5)
    coroutineScope { ForEachLaunchCoroutine(topConvs, viewModel, null).invoke(this, null) }
}
