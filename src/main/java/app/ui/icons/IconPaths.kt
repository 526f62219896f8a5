package app.ui.icons

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** app.ui.icons.IconPaths stands for PathBuilder: a new path starting at (x, y). */
object IconPaths {
    fun startPath(x: Float, y: Float): IconPath = IconPath(PathBuilder().moveTo(x, y))
}

/** A PathBuilder under the member names CloudSyncContent calls (curveBy, horizontalLineBy: the relative commands). */
class IconPath(private val path: PathBuilder) {
    val nodes: List<PathNode> get() = path.nodes
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): IconPath = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): IconPath =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun horizontalLineBy(dx: Float): IconPath = apply { path.horizontalLineToRelative(dx) }
    fun close(): IconPath = apply { path.close() }
}
