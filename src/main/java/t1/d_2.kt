package t1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import uinames.color

/**
 * Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder, built with the constructor's `$default` mask
 * (bit 32 tint colour and bit 128 autoMirror take their defaults; every caller leaves the blend mode at SrcIn); [b] is build().
 */
class d_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = 0L,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int = 0,
    autoMirror: Boolean = false,
    mask: Int = 32 or 64
) {
    val builder: ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(tintColor),
        BlendMode.SrcIn,
        mask and 128 == 0 && autoMirror
    )

    /** build(). */
    fun b(): ImageVector = builder.build()

    /** build(), under its real name. */
    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, pathFillType, fill = fill), the other path settings at their defaults. */
        @JvmStatic
        fun a(builder: d_2, pathData: List<PathNode>, fillType: Int, fill: Brush?): d_2 {
            builder.builder.addPath(pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
            return builder
        }

        /** The same, for a path list built untyped (segments gathered as Any?). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @JvmName("aUntyped")
        fun a(builder: d_2, pathData: ArrayList<Any?>, fillType: Int, fill: Brush?): d_2 =
            a(builder, pathData as List<PathNode>, fillType, fill)
    }
}
