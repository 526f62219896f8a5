package o0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** A cell's vertical alignment in [space] for a child of [size] (the layout direction plays no part vertically). */
fun Alignment.Vertical.align(space: Int, size: Int, @Suppress("UNUSED_PARAMETER") layoutDirection: LayoutDirection): Int =
    align(size, space)
