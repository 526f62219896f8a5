/*
 * Wraps Compose's vector PathBuilder so that each call adds one path command and returns this same
 * wrapper. Calls can therefore be chained, as the A3.c_2 helpers do.
 */
package D

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Stands for androidx.compose.ui.graphics.vector.PathBuilder; [a] is its node list, each member hands on to it. */
class i0_2() {
    /**
     * Every command goes into this one builder, so each instance describes a single path; a fresh
     * path needs a new instance.
     */
    private val path = PathBuilder()

    /**
     * The kind argument is ignored, so new i0_2(2) gives the same empty builder as the no-argument
     * constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int) : this()

    @JvmField
    val a: List<PathNode> = path.nodes

    /**
     * Close ends the current subpath. The A3.c_2 helpers m, p, v and w follow it with moveTo to
     * start the next one.
     */
    fun b(): i0_2 = apply { path.close() }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): i0_2 = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): i0_2 =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun i(x: Float): i0_2 = apply { path.horizontalLineTo(x) }
    fun j(dx: Float): i0_2 = apply { path.horizontalLineToRelative(dx) }
    fun k(x: Float, y: Float): i0_2 = apply { path.lineTo(x, y) }
    /**
     * Relative forms offset from the current point. After m(2, 3), l(4, 0) ends at (6, 3), while
     * k(4, 0) ends at (4, 0).
     */
    fun l(dx: Float, dy: Float): i0_2 = apply { path.lineToRelative(dx, dy) }
    fun m(x: Float, y: Float): i0_2 = apply { path.moveTo(x, y) }
    fun n(dx: Float, dy: Float): i0_2 = apply { path.moveToRelative(dx, dy) }
    /**
     * The first control point is the previous curve's second control point mirrored about the
     * current point; x1, y1 is the second control point and x2, y2 the end point.
     */
    fun o(x1: Float, y1: Float, x2: Float, y2: Float): i0_2 = apply { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float): i0_2 = apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun q(y: Float): i0_2 = apply { path.verticalLineTo(y) }
    fun r(dy: Float): i0_2 = apply { path.verticalLineToRelative(dy) }
}
