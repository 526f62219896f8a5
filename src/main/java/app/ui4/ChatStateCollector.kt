package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.y_2
import app.navigation2.LifecycleGatedCollector
import app.navigation2.LifecycleStateProvider
import kotlinx.coroutines.CoroutineScope

private suspend fun collectChatState(
    lifecycleOwner: y_2,
    scope: CoroutineScope,
    stateHolder: S0.c0_2,
    dataState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    loadingState: MutableState<Any?>
) {
    // Snapshot changes of the lifecycle state reach ScopeCollector through a gate. Both are built
    // with the same value 3.
    snapshotFlow(LifecycleStateProvider(lifecycleOwner, 3)).collect(
        LifecycleGatedCollector(
            ScopeCollector(scope, stateHolder, dataState, errorState, loadingState),
            3
        )
    )
}
