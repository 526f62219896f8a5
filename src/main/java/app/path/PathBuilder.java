// app.path.PathBuilder stands for androidx.compose.ui.graphics.vector.PathBuilder: horizontalTo and verticalTo are the
// relative lines (h, v), nodes the path built so far. The int is the constructor's default mask (no argument).
package app.path;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public PathBuilder(int defaults) {
    }

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public void horizontalTo(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void verticalTo(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void close() {
        builder.close();
    }
}
