@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// app.ui.state's StateRecord, Snapshot, lock and readable stand for Compose runtime 1.8's snapshot API
// (androidx.compose.runtime.snapshots), which app.state.DerivedStateRecord is written against; they hand on to 1.7.6:
// - StateRecord is 1.8's StateRecord(snapshotId: Long) with create(snapshotId); a 1.7.6 StateRecord underneath;
// - Snapshot carries a 1.7.6 snapshot: id is 1.8's snapshotId (a Long), invalidCount its writeCount;
// - lock is the snapshot system's global lock; readable(record, snapshot) the record of the chain that snapshot reads.
package app.ui.state

import androidx.compose.runtime.snapshots.currentSnapshot

abstract class StateRecord(snapshotId: Long) : androidx.compose.runtime.snapshots.StateRecord() {
    init {
        SnapshotAccess.setSnapshotId(this, snapshotId)
    }

    abstract fun assign(value: StateRecord)

    abstract fun create(snapshotId: Long): StateRecord

    final override fun assign(value: androidx.compose.runtime.snapshots.StateRecord) = assign(value as StateRecord)

    final override fun create(): androidx.compose.runtime.snapshots.StateRecord = create(currentSnapshot().id.toLong())
}

class Snapshot(@JvmField val snapshot: androidx.compose.runtime.snapshots.Snapshot) {
    val id: Long get() = snapshot.id.toLong()
    val invalidCount: Int get() = snapshot.writeCount
}

val lock: Any get() = androidx.compose.runtime.snapshots.lock

/**
 * The record of the chain starting at r that snapshot reads: the newest one written by a snapshot it can see (as the
 * runtime's own readable(r, id, invalid) picks it).
 */
@Suppress("UNCHECKED_CAST")
fun <T : androidx.compose.runtime.snapshots.StateRecord> readable(r: T, snapshot: Snapshot): T {
    val id = snapshot.snapshot.id
    val invalid = snapshot.snapshot.invalid
    var current: androidx.compose.runtime.snapshots.StateRecord? = r
    var candidate: androidx.compose.runtime.snapshots.StateRecord? = null
    while (current != null) {
        val currentId = current.snapshotId
        // Id 0 marks a record that is not valid in any snapshot.
        if (currentId != 0 && currentId <= id && !invalid.get(currentId)) {
            if (candidate == null || candidate.snapshotId < currentId) candidate = current
        }
        current = current.next
    }
    return candidate as T
}
