package app.navigation2

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

// Class: LifecycleGatedCollector

class LifecycleGatedCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Values other than RESUMED are dropped; emit returns without suspending for them.
     */
    override suspend fun emit(value: Any?) {
        // only the RESUMED state is passed on
        if (value == Lifecycle.State.RESUMED) {
            downstream.emit(value)
        }
    }
}
