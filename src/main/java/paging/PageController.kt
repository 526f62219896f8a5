// paging.PageController stands for androidx.compose.foundation.pager.PagerState.
package paging

typealias PageController = androidx.compose.foundation.pager.PagerState
