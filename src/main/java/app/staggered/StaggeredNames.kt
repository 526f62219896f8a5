// app.staggered's StaggeredGridCells and StaggeredGridSlots stand for foundation's StaggeredGridCells and
// LazyStaggeredGridSlots (the columns' positions and sizes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.staggered

typealias StaggeredGridCells = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells

typealias StaggeredGridSlots = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
