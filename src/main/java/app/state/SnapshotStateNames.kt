package app.state

// app.state.SnapshotState stands for a MutableState<Any?> (PullRefreshContent's pager state holder).
typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>
