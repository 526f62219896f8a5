/*
 * Places the measured children inside a PlacementArea. Title and text go at the origin. The label
 * is horizontally centred between the alignment's insets, its top offsetY above the bottom. The
 * footer sits flush against the bottom edge. The start placeable is placed only when baseline info
 * is present.
 */
package app.ui.compose

import insets.HorizontalAlignment
import layout.MeasureHost
import layout.Placeable
import layout.PlacementArea
import layout.place
import insets.leftInset
import insets.rightInset

class PlaceableLayout(
    val titlePlaceable: Placeable,
    val textPlaceable: Placeable,
    val labelPlaceable: Placeable,
    val totalWidth: Int,
    val alignment: HorizontalAlignment,
    val measureHost: MeasureHost,
    val totalHeight: Int,
    val offsetY: Int,
    val footerPlaceable: Placeable,
    val baseline: BaselineInfo?,
    val startPlaceable: Placeable,
    val baselineOffset: Int?,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val scope = o as PlacementArea
        scope.place(this.titlePlaceable, 0, 0, 0.0f)
        scope.place(this.textPlaceable, 0, 0, 0.0f)
        val placeable = this.labelPlaceable
        // This is the free width beside the label. For example, a total width of 300 and a label
        // width of 100 give 200, and with insets 20 and 40 the label's x is (20 + 200 - 40) / 2 =
        // 90.
        val i = this.totalWidth - placeable.width
        val host = this.measureHost
        val layoutDirection = host.layoutDirection
        // Centers the label in the width left between the start and end insets
        val i2 = (alignment.leftInset(host, layoutDirection) + i - alignment.rightInset(host, host.layoutDirection)) / 2
        scope.place(placeable, i2, this.totalHeight - this.offsetY, 0.0f)
        // Subtracting the footer's own height puts its bottom edge on totalHeight.
        scope.place(this.footerPlaceable, 0, this.totalHeight - this.footerPlaceable.height, 0.0f)
        val oVar = this.baseline
        if (oVar != null) {
            // A baseline without a baselineOffset makes the !! throw a NullPointerException.
            val y = this.totalHeight - this.baselineOffset!!
            scope.place(this.startPlaceable, oVar.offset, y, 0.0f)
        }
        return Unit
    }
}
