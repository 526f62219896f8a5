// graphics.Brush3 stands for androidx.compose.ui.graphics.ShaderBrush, BrushBase for Brush; Color2 holds Color's constants as long bits.
package graphics

typealias Brush3 = androidx.compose.ui.graphics.ShaderBrush
typealias BrushBase = androidx.compose.ui.graphics.Brush

object Color2 {
    @JvmField val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmField val White: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    /** color.copy(alpha = alpha). */
    @JvmStatic fun copy(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
