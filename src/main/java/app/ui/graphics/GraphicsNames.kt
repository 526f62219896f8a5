package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Names of androidx.compose.ui.graphics that CloudSyncContent calls; colours travel as their long bits.

/** app.ui.graphics.Color2 stands for Color: its box (Color2(bits)), Companion colours and copy(alpha). */
object Color2 {
    operator fun invoke(bits: Long): Color = Color(bits.toULong())
    val white: Long get() = Color.White.value.toLong()
    val black: Long get() = Color.Black.value.toLong()
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** app.ui.graphics.ColorKt stands for graphics' ColorKt (Color(argb)) and RectangleShapeKt. */
object ColorKt {
    fun color(argb: Long): Long = Color(argb).value.toLong()
    val rectangleShape: Shape get() = RectangleShape
    /** Color(argb)'s value bits, under the name FriendsScreenKt calls. */
    @JvmStatic fun colorLong(argb: Long): Long = Color(argb).value.toLong()
    /** RectangleShape, under the name FriendsScreenKt reads. */
    @JvmField val unsetBrush: Shape = RectangleShape
}

/** app.ui.graphics.SolidColor stands for SolidColor, made from a colour's long bits. */
fun SolidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
