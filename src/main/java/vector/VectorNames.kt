package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * vector.ImageVectorBuilder stands for ImageVector.Builder: its constructor with the defaults mask and addPath with the
 * fill type as an int, as app.ui.vector.ImageVectorBuilder hands them on; build() builds.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder: ImageVector.Builder = app.ui.vector.ImageVectorBuilder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush): ImageVectorBuilder {
            app.ui.vector.ImageVectorBuilder.addPath(builder.builder, nodes, fillType, fill)
            return builder
        }
    }
}

/** vector.ImageVectorDefaults stands for VectorKt's DefaultTintBlendMode (SrcIn) as its int (a BlendMode hashes to its int). */
object ImageVectorDefaults {
    @JvmField val DefaultBlendMode: Int = androidx.compose.ui.graphics.vector.DefaultTintBlendMode.hashCode()
}

/** vector.VectorPaths stands for VectorKt's defaults: the fill type, non-zero (0). */
object VectorPaths {
    @JvmField val defaultFillType: Int = 0
}
