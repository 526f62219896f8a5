// Stands for Compose's Brush.Companion (androidx.compose.ui.graphics.Brush): f horizontalGradient, h linearGradient, k verticalGradient.
// The same obfuscated name is also built with a kind (app.config.AppConstants' `new b0_2(22)`), a merged lambda class
// that only carries its kind; the statics live in the companion so both uses compile. app.state2.SourceContextElement
// keys its coroutine-context element with `new b0_2(9)`, so it is a CoroutineContext.Key too.
package androidx.lifecycle

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class b0_2(@JvmField val kind: Int) : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)

    /** linearGradient(colors, start, end) with the mask of the defaults (bit 1 start, bit 2 end); offsets as packed bits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(colors: List<*>, start: Long, end: Long, mask: Int): Brush = Brush.linearGradient(
        colors as List<Color>,
        if (mask and 2 != 0) Offset.Zero else offsetOf(start),
        if (mask and 4 != 0) Offset.Infinite else offsetOf(end)
    )

    /** verticalGradient(colors) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)

    /** radialGradient(colors, center, radius) with the mask of the defaults (bit 2 center, bit 4 radius); the centre as packed bits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(colors: List<*>, center: Long, radius: Float, mask: Int): Brush = Brush.radialGradient(
        colors as List<Color>,
        if (mask and 2 != 0) Offset.Unspecified else offsetOf(center),
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius
    )

    private fun offsetOf(bits: Long) = Offset(Float.fromBits((bits ushr 32).toInt()), Float.fromBits(bits.toInt()))
}
}
