package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** app.graphics.ColorValue stands for androidx.compose.ui.graphics.Color made from its value bits. */
fun ColorValue(bits: Long): Color = Color(bits.toULong())

/** app.graphics.Graphics stands for androidx.compose.ui.graphics' ColorKt and RectangleShapeKt: colours travel as their value bits. */
object Graphics {
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape
    /** The value bits of the colour with the ARGB [argb] (0xFFRRGGBB). */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    /** The ARGB int of the colour with the value bits [bits] (Color.toArgb). */
    @JvmStatic fun toArgb(bits: Long): Int = Color(bits.toULong()).toArgb()
    @JvmStatic fun toArgb(color: Color): Int = color.toArgb()
}
