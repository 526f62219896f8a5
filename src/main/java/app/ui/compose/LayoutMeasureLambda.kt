/*
 * Places three placeables when invoked with a placement scope. The content one goes at x 0, the
 * label one at h(constraints) minus its A, and the icon one between them. Each y is derived from
 * totalHeight minus that placeable's B. The icon's x is raised to max when it falls below it, or
 * moved left when its right end would pass the label's x.
 */
package app.ui.compose

import E1.A
import E1.B
import d2.h0

class LayoutMeasureLambda(
    @JvmField val contentPlaceable: E1.l0_2,
    @JvmField val totalHeight: Int,
    @JvmField val iconPlaceable: E1.l0_2,
    @JvmField val labelPlaceable: E1.l0_2,
    @JvmField val constraints: Long,
    @JvmField val density: E1.X_2,
    @JvmField val alignment: O0.b7,
    ignoredFirst: Int,
    ignoredSecond: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
        E1.k0_2.n(scope, contentPlaceable, 0, (totalHeight - contentPlaceable.B) / 2)
        val f = O0.z.e
        // max is the larger of density.h0(O0.z.e) and the content's A, and is the x the first
        // branch raises the icon to.
        val max = Math.max(density.h0(f), contentPlaceable.A)
        val input = labelPlaceable.A
        val iconWidth = iconPlaceable.A
        // Center the middle placeable, then keep it clear of the leading and trailing ones
        var x = N2.L_2.a(1, -1.0f, (d2.a_2.h(constraints) - iconWidth) / 2.0f)
        if (x < max) {
            val shift = max - x
            x += shift
        } else if (iconPlaceable.A + x > d2.a_2.h(constraints) - input) {
            val shift = d2.a_2.h(constraints) - input - (iconPlaceable.A + x)
            x += shift
        }
        var y = 0
        val vertical = alignment.b
        if (vertical == o0.m_2.e) {
            y = (totalHeight - iconPlaceable.B) / 2
        } else if (vertical == o0.m_2.d) {
            y = totalHeight - iconPlaceable.B
        }
        E1.k0_2.n(scope, iconPlaceable, x, y)
        E1.k0_2.n(scope, labelPlaceable, d2.a_2.h(constraints) - input, (totalHeight - labelPlaceable.B) / 2)
        return Unit
    }
}
