// path.PathBuilder stands for androidx.compose.ui.graphics.vector.PathBuilder under the member names its callers use
// (relativeCurveTo with four values is the relative reflective curve, relativeArcTo with six the relative cubic curve,
// as the Material paths they draw read); nodes is the real builder's live list.
package path;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    /** The argument is the compiled constructor's defaults mask. */
    public PathBuilder(int mask) {
    }

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public void relativeHorizontalLineTo(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void relativeVerticalLineTo(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void relativeArcTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void close() {
        builder.close();
    }
}
