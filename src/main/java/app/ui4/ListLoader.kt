/*
 * Awaits the view model's conversation fetch, then loads payment notifications from the cache,
 * publishes them to the list state and clears the loading flag; the scope-taking invoke ignores
 * its scope and runs the same steps.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.notification.PaymentNotificationCache

/**
 * 加载所有数据的挂起函数类
 */
class ListLoader(
    private val repository: ChatViewModel,
    private val listState: MutableState<List<Any>>,
    private val loadingState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** ClickAction2 builds it from Java with a trailing continuation (unused) and launches it. */
    constructor(repository: ChatViewModel, listState: MutableState<List<Any>>, loadingState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository, listState, loadingState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        repository.fetchConversations()

        val notifications = PaymentNotificationCache.loadPaymentNotifications()

        listState.value = notifications
        // The flag is cleared only after the list is set; if either suspend call throws, the flag
        // stays true.
        loadingState.value = false
    }
}
