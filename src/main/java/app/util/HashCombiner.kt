package app.util

/** Joins message parts the toasts put together (the resource text, then the detail). */
object HashCombiner {
    @JvmStatic fun combine(first: String, second: String): String = first + second
    @JvmStatic fun combine(first: String, second: String, third: String): String = first + second + third
    /** The three parts one after another (ChatTitleProvider: the first members' names, 等, 的群聊). */
    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
    /** A path that starts at (x1, y1) with a line to (x2, y2) (the CameraAlt outline's M9 2L7.17 4). */
    @JvmStatic fun pathBuilder(x1: Float, y1: Float, x2: Float, y2: Float): app.ui.path.PathBuilder =
        app.ui.path.PathBuilder().apply { moveTo(x1, y1); lineTo(x2, y2) }
    /** Lines to (x1, y1) and (x2, y2), then closes the path (the outline's L15 2H9z). */
    @JvmStatic fun arcToCorner(path: app.ui.path.PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }
}
