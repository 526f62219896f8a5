/*
 * Waits five minutes, then keeps syncing and warming the cache every five minutes until cancelled.
 */
package app.chat

import kotlinx.coroutines.delay

internal suspend fun PeriodicSyncJob(
    cacheViewModel: MessageCacheViewModel,
    viewModel: ChatViewModel
) {
    delay(5 * 60 * 1000L)
    while (true) {
        cacheViewModel.startSync(viewModel)
        cacheViewModel.warmUpCache()
        delay(5 * 60 * 1000L)
    }
}
