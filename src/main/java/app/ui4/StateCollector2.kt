/*
 * Mirrors the owner's lifecycle state into a Compose state through a snapshot flow that suspends
 * until its coroutine is cancelled, skipping repeated values.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateCollector2(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val state: MutableState<Lifecycle.State>
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(effectScope: CoroutineScope) {
        var previous: Lifecycle.State? = null
        snapshotFlow { lifecycleOwner.lifecycle.currentState }.collect { current ->
            // 仅在状态变化时更新
            if (current != previous) {
                previous = current
                // Each write is launched on the constructor's scope, not the collecting one.
                scope.launch { state.value = current }
            }
        }
    }
}
