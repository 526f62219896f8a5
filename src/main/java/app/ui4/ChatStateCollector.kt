/*
 * Starts a collection of a lifecycle-based snapshot flow, written as a suspend block that a
 * Compose effect can run. The flow comes from a LifecycleStateProvider for the lifecycle owner and
 * passes through a LifecycleGatedCollector into a ScopeCollector, which receives the scope, the
 * holder and three mutable states. ChatStateCollector only keeps these arguments and hands them to
 * collectChatState when it is invoked.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.y_2
import app.navigation2.LifecycleGatedCollector
import app.navigation2.LifecycleStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun collectChatState(
    lifecycleOwner: y_2,
    scope: CoroutineScope,
    stateHolder: S0.c0_2,
    dataState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    loadingState: MutableState<Any?>
) {
    // The gated collector stands between the flow and the ScopeCollector, so values reach the
    // ScopeCollector only through it; this call stays suspended while the collection runs.
    snapshotFlow(LifecycleStateProvider(lifecycleOwner, 3)).collect(
        LifecycleGatedCollector(
            ScopeCollector(scope, stateHolder, dataState, errorState, loadingState),
            3
        )
    )
}

/**
 * The discover page's effect block (HomeScreenKt.ServiceGrid): while the lifecycle allows, loads the unread moments with
 * their friends' avatars and the shopping and video feature flags into the page's states.
 */
class ChatStateCollector(
    private val lifecycleOwner: y_2,
    private val scope: CoroutineScope,
    private val unreadCount: S0.c0_2,
    private val momentAvatars: MutableState<Any?>,
    private val shoppingEnabled: MutableState<Any?>,
    private val videoEnabled: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The effectScope argument is ignored. The block starts without interception on the caller's
     * completion and returns its result at once, or COROUTINE_SUSPENDED if it suspends and resumes
     * completion later.
     */
    override fun invoke(effectScope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { collectChatState(lifecycleOwner, scope, unreadCount, momentAvatars, shoppingEnabled, videoEnabled) }
            .startCoroutineUninterceptedOrReturn(completion)
}
