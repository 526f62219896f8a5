package app.network

// app.network.ItemStore stands for androidx.compose.foundation.lazy.LazyListState (the list state PullRefreshBox scrolls).
typealias ItemStore = androidx.compose.foundation.lazy.LazyListState
