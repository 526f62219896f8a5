package app.util

import androidx.compose.ui.graphics.Color

/** app.util.ColorAlpha stands for ui-text's Color.modulate: the colour with its alpha scaled by [alpha], as value bits. */
object ColorAlpha {
    fun modulateAlpha(alpha: Float, color: Color): Long =
        (if (alpha.isNaN() || alpha >= 1f) color else color.copy(alpha = color.alpha * alpha)).value.toLong()
}
