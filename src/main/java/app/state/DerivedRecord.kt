// app.state.DerivedRecord is a derived state as DerivedStateRecord's hash check reads it (the runtime's
// DerivedSnapshotState, private to Compose): its first record, its calculation, and currentRecord, which brings a
// record up to date for a snapshot. DerivedStateObserver is told when a derived state's dependencies start and stop
// being read (ComposerKt.derivedStateObservers() lists them); StateObject.firstRecord is StateObject.firstStateRecord.
package app.state

import app.ui.state.Snapshot
import app.ui.state.StateObject

interface DerivedRecord : StateObject {
    val first: DerivedStateRecord
    val calculation: () -> Any?

    fun currentRecord(
        readable: DerivedStateRecord,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        calculation: () -> Any?
    ): DerivedStateRecord
}

interface DerivedStateObserver {
    fun start()

    fun done()
}

val StateObject.firstRecord: androidx.compose.runtime.snapshots.StateRecord get() = firstStateRecord
