// app.snapshot.SnapshotStateValue stands for androidx.compose.runtime.snapshots.SnapshotMutableState, StateObserver for
// SnapshotStateObserver, SnapshotHandle for Snapshot: typealiases of the real types.
package app.snapshot

typealias SnapshotStateValue = androidx.compose.runtime.snapshots.SnapshotMutableState<Any?>
typealias StateObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver
typealias SnapshotHandle = androidx.compose.runtime.snapshots.Snapshot
