package app.list

// app.list.ItemStore stands for androidx.compose.foundation.lazy.LazyListState (PullRefreshContent's list state).
typealias ItemStore = androidx.compose.foundation.lazy.LazyListState
