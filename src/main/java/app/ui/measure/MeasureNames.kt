package app.ui.measure

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

// app.ui.measure.LayoutCoordinates stands for androidx.compose.ui.layout.LayoutCoordinates.
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates

/** app.ui.measure.CoordinateBounds: a layout's own bounds in its coordinates (clipped or not, they are its size). */
object CoordinateBounds {
    @JvmStatic fun boundsOf(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = Rect(Offset.Zero, coordinates.size.toSize())
}
