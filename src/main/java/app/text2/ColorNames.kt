package app.text2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** app.text2.Color stands for androidx.compose.ui.graphics.Color: its box (Color(bits)), Companion colours and copy(alpha). */
object Color {
    operator fun invoke(bits: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(bits.toULong())
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    /** The dark backdrop behind a light icon (chosen from the context: an icon tinted for an overlay sits on it). */
    @JvmField val Backdrop: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = invoke(color).copy(alpha = alpha).value.toLong()
}

/** app.text2.ColorKt stands for graphics' ColorKt (Color(argb), as long bits) and RectangleShapeKt. */
object ColorKt {
    @JvmStatic fun Color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}

/** app.text2.SolidColor stands for SolidColor, made from a colour's long bits. */
fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor = uinames.solidColor(color)
