// app.media.PathBuilder stands for androidx.compose.ui.graphics.vector.PathBuilder: each member hands on to the real builder,
// whose live node list is nodes.
package app.media;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class PathBuilder {
    /**
     * Every call below appends to this one builder, so one instance describes one path; nothing
     * resets it.
     */
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    /**
     * The relative methods take offsets from the current point: relativeHorizontalLineTo(5) after
     * moveTo(10, 2) ends at (15, 2).
     */
    public void relativeHorizontalLineTo(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void relativeVerticalLineTo(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The first control point is the previous curve's second control point mirrored through the
     * current point, so only the second control point and the end are passed.
     */
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Closes the current subpath back to its start point; a later moveTo begins a new subpath.
     */
    public void close() {
        builder.close();
    }
}
