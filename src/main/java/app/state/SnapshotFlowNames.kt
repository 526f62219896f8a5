package app.state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

// app.state.toFlow and app.state.StateFlows.toFlow stand for androidx.compose.runtime.snapshotFlow.

/** snapshotFlow(block). */
fun <T> toFlow(block: () -> T): Flow<T> = snapshotFlow(block)

/** app.state.StateFlows: snapshotFlow under the name CollectJob calls. */
object StateFlows {
    fun <T> toFlow(block: () -> T): Flow<T> = snapshotFlow(block)
}
