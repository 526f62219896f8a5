// app.util.ColorMath stands for ui-text's Color.modulate over value bits (ColorAlpha's), Interpolation for ui-util's lerp.
package app.util

import androidx.compose.ui.graphics.Color

object ColorMath {
    fun withAlpha(alpha: Float, color: Long): Long = ColorAlpha.modulateAlpha(alpha, Color(color.toULong()))
}

object Interpolation {
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
