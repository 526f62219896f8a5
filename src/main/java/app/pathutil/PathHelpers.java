// app.pathutil.PathHelpers: steps of androidx.compose.ui.graphics.vector.PathBuilder that the icon code runs together.
package app.pathutil;

import app.media.PathBuilder;

public final class PathHelpers {
    private PathHelpers() {
    }

    /** A new path starting with moveTo(x, y). */
    public static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** lineTo(x, y), then a relative vertical line of dy and a relative horizontal line of dx (the Hotel icon's "H1v15h2"). */
    public static void appendSegment(PathBuilder path, float x, float y, float dy, float dx) {
        path.lineTo(x, y);
        path.relativeVerticalLineTo(dy);
        path.relativeHorizontalLineTo(dx);
    }
}
