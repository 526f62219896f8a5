package app.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import uinames.color

/**
 * Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder, built with the constructor's `$default` mask
 * (bit 32 tint colour and bit 128 autoMirror take their defaults; the blend mode stays SrcIn); build() builds.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder: ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(tintColor),
        BlendMode.SrcIn,
        mask and 128 == 0 && autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, pathFillType, fill = fill), the other path settings at their defaults. */
        @JvmStatic
        fun addPathNodes(builder: ImageVectorBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?): ImageVectorBuilder {
            builder.builder.addPath(pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
            return builder
        }

        /** ProfileUiKt's name for [addPathNodes]. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?): ImageVectorBuilder =
            addPathNodes(builder, pathData, fillType, fill)
    }
}
