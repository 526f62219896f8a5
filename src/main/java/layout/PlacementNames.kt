package layout

import androidx.compose.ui.layout.Placeable as RealPlaceable
import androidx.compose.ui.layout.SubcomposeMeasureScope

// Kotlin names for androidx.compose.ui.layout types: the placement scope, a placeable, and the scope a subcompose
// layout measures in.
typealias Placeable = RealPlaceable
typealias PlacementArea = RealPlaceable.PlacementScope
typealias MeasureHost = SubcomposeMeasureScope

/** PlacementScope's place(x, y, zIndex) of [placeable]. */
fun RealPlaceable.PlacementScope.place(placeable: RealPlaceable, x: Int, y: Int, zIndex: Float) {
    placeable.place(x, y, zIndex)
}
