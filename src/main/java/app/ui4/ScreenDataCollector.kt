/*
 * Connects a snapshot flow built from the lifecycle owner to a StateCollector that holds the
 * screen's mutable states. Every emitted value is passed through a LifecycleGatedCollector wrapper
 * before it reaches that collector.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import app.navigation2.LifecycleGatedCollector
import app.navigation2.LifecycleStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Observes a snapshot flow derived from the lifecycle owner and hands every emitted value
 * to a [StateCollector] that writes into the screen's states.
 */
private suspend fun collectScreenData(
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope,
    context: Context,
    amountState: MutableState<*>,
    nameState: MutableState<*>,
    pendingState: MutableState<*>,
    errorState: MutableState<*>,
    retryState: MutableState<*>,
    loadingState: MutableState<*>,
    messageState: MutableState<*>,
    selectedState: MutableState<*>,
    filterState: MutableState<*>,
    refreshState: MutableState<*>,
    detailState: MutableState<*>,
    historyState: MutableState<*>,
): kotlin.Unit {
    // snapshotFlow is cold and does nothing until collect is called. It then re-runs the provider
    // whenever snapshot state it read changes, and emits only values that differ from the previous
    // one.
    val flow: Flow<*> = snapshotFlow(LifecycleStateProvider(lifecycleOwner, 2))
    // A single collector instance is built before collection starts, so every emission writes into
    // the same states through the same scope and context.
    val t = StateCollector(scope, context, amountState, nameState, pendingState, errorState, retryState, loadingState, messageState, selectedState, filterState, refreshState, detailState, historyState)
    // collect suspends the caller until the flow completes or the calling coroutine is cancelled.
    flow.collect(LifecycleGatedCollector(t, 2))
}
