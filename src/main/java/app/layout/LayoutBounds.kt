// app.layout's LayoutElement and LayoutBounds stand for Compose ui's LayoutCoordinates and boundsInWindow().
package app.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

typealias LayoutElement = LayoutCoordinates

object LayoutBounds {
    @JvmStatic
    fun boundsOf(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
