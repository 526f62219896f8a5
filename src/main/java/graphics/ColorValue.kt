// graphics.ColorValue stands for androidx.compose.ui.graphics.Color: ColorValue(bits) the Color of those long bits; TEXT
// the text colour ContentLambda fixes (the theme's primary text, app.theme.AppColors' 0xFF333333).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    operator fun invoke(bits: Long): Color = Color(bits.toULong())

    @JvmField
    val TEXT: Long = ColorKt.Color(0xFF333333)
}
