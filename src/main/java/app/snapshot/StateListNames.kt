package app.snapshot

// app.snapshot.StateList stands for androidx.compose.runtime.snapshots.SnapshotStateList (PullRefreshContent's list).
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
