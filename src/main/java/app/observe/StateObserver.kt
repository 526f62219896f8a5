// app.observe's StateObserver and ObservedScopes stand for Compose runtime's SnapshotStateObserver and its per-callback
// scope map: the states each callback's scopes read, those changed since (invalidated), and the changes applied but not
// yet matched against them (drainChanges).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.observe

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import java.util.concurrent.ConcurrentLinkedQueue

class ObservedScopes(@JvmField val onChanged: (Any?) -> Unit) {
    /** The states the scopes read. */
    @JvmField
    val observed = MutableScatterSet<Any>()

    /** The read states changed since the last notification. */
    @JvmField
    val invalidated = MutableScatterSet<Any>()
}

class StateObserver {
    @JvmField
    val lock = Any()

    /** Whether notifications are being sent now (a nested send skips). */
    @JvmField
    var notifying = false

    @JvmField
    val scopeMaps = MutableVector<ObservedScopes>(arrayOfNulls(16), 0)

    /** The sets of states changed by applied snapshots, not yet matched. */
    @JvmField
    val pendingChanges = ConcurrentLinkedQueue<Set<Any>>()

    /** Moves each pending change into the scopes that read it; true when any scope was invalidated. */
    fun drainChanges(): Boolean {
        var invalidated = false
        while (true) {
            val changed = pendingChanges.poll() ?: return invalidated
            synchronized(lock) {
                scopeMaps.forEach { scopes ->
                    for (state in changed) {
                        if (state in scopes.observed) {
                            scopes.invalidated.add(state)
                            invalidated = true
                        }
                    }
                }
            }
        }
    }
}
