package pathhelpers

import androidx.compose.ui.graphics.vector.PathBuilder

/** pathhelpers.PathStarts stands for the PathBuilder steps the compiled icon code runs together. */
object PathStarts {
    /** A new path starting at (x, y). */
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** A new path starting at (x, y) with a line to (x2, y2). */
    @JvmStatic fun moveThenLineTo(x: Float, y: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(x2, y2)

    /** verticalLineToRelative(dy), close, then moveTo(x, y): one contour closed and the next begun. */
    @JvmStatic fun verticalCloseMoveTo(path: PathBuilder, dy: Float, x: Float, y: Float): PathBuilder =
        path.verticalLineToRelative(dy).close().moveTo(x, y)
}
