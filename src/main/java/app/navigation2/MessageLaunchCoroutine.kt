package app.navigation2

import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel
import app.chat.PeriodicSyncJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MessageLaunchCoroutine(
    private val config: AuthViewModel,
    private val messageHolder: MessageCacheViewModel,
    private val messageViewModel: ChatViewModel
) {
    private var wasNew = false

    /**
     * Does nothing unless logged in.
     *
     * Otherwise records whether the cache was fresh, waits for [LaunchScopeEffect] to finish,
     * then starts a sync or loads the conversations, launches [PeriodicSyncJob] and warms up the cache.
     */
    suspend operator fun invoke() {
        if (!config.isLoggedIn()) return

        // Freshness is read before LaunchScopeEffect runs, so the branch below follows the cache
        // state from before that effect.
        wasNew = messageHolder.isCacheFresh()
        // 在子作用域中运行，等待其中所有协程结束后再继续
        coroutineScope {
            LaunchScopeEffect(null, messageViewModel, messageHolder).invoke(this, null)
        }

        if (wasNew) {
            messageHolder.startSync(messageViewModel)
        } else {
            messageHolder.loadConversations(messageViewModel)
        }

        // Launched in the cache's viewModelScope, so this call returns without waiting for the
        // periodic job, and the job runs past it.
        messageHolder.viewModelScope.launch {
            PeriodicSyncJob(messageHolder, messageViewModel)
        }

        messageHolder.warmUpCache()
    }
}
