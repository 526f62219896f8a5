// app.lazygrid.GridCells stands for foundation's LazyVerticalGrid GridCells.
package app.lazygrid

typealias GridCells = androidx.compose.foundation.lazy.grid.GridCells
