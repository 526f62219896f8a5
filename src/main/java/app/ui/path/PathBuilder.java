// app.ui.path.PathBuilder stands for androidx.compose.ui.graphics.vector.PathBuilder: each member hands on to the real
// builder, whose live node list is nodes. CameraAltIconHolder, its caller, names the steps loosely; each member does the
// step its outline needs (its relativeMoveTo draws a line to the point, its quadTo a relative reflective curve).
package app.ui.path;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    /** A line to (x, y): the outline's H4 and V6 corners. */
    public void relativeMoveTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeVerticalTo(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void relativeHorizontalTo(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    /** A relative reflective curve (SVG "s"). */
    public void quadTo(float dx2, float dy2, float dx3, float dy3) {
        builder.reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }

    public void close() {
        builder.close();
    }
}
