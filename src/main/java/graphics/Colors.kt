// graphics.Colors stands for androidx.compose.ui.graphics.ColorKt: fromArgb is Color(argb) as its long bits (graphics.ColorKt.Color).
package graphics

object Colors {
    @JvmStatic
    fun fromArgb(argb: Long): Long = ColorKt.Color(argb)
}
