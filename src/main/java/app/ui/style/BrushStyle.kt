/*
 * Pairs a Brush3 value with an alpha so it can be used as a StyleSpec, and hands that value back
 * as its brush.
 */
package app.ui.style

import graphics.Brush3
import graphics.BrushBase
import graphics.Color2

data class BrushStyle(
        val value: Brush3,
        override val alpha: Float
) : StyleSpec {
        override val duration: Long
                get() {
                        return Color2.Unspecified
                }

        override val brush: BrushBase
                get() = value
}
