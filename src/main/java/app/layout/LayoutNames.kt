// Kotlin names in app.layout for androidx.compose.ui.layout: DrawScope is Placeable.PlacementScope (where a layout
// places its children), LayoutDirectionHolder the MeasureScope (its layoutDirection), Placeable itself.
package app.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable as RealPlaceable

typealias DrawScope = RealPlaceable.PlacementScope
typealias LayoutDirectionHolder = MeasureScope
typealias Placeable = RealPlaceable

fun RealPlaceable.PlacementScope.place(placeable: RealPlaceable, x: Int, y: Int) = placeable.place(x, y)

fun RealPlaceable.PlacementScope.placeRelative(placeable: RealPlaceable, x: Int, y: Int) = placeable.placeRelative(x, y)
