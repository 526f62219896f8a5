/*
 * Mirrors the value computed by ResetStateAction into valueState, re-running it whenever the
 * snapshot state it reads changes; collect() suspends until its coroutine is cancelled.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.ui3.ResetStateAction
import kotlinx.coroutines.flow.collectLatest

class DataCollector(val kindState: MutableState<Any?>, val flagState: MutableState<Any?>, val valueState: MutableState<Any?>) {
    suspend fun collect() {
        snapshotFlow(ResetStateAction(kindState, flagState, 4))
            .collectLatest { valueState.value = it }
    }

}
