// app.vector.VectorIconBuilder stands for androidx.compose.ui.graphics.vector.ImageVector.Builder; it hands on to t1.d_2,
// the project's name for that builder.
package app.vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Each instance wraps one builder, and paths added through addPath pile up on it until build is
 * called.
 */
public final class VectorIconBuilder {
    private final t1.d_2 builder;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // Every argument, including the mask, is handed on unchanged.
        builder = new t1.d_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /**
     * It returns target so that path calls can be chained, and it passes the nodes, fill type and
     * brush through as given.
     */
    public static VectorIconBuilder addPath(VectorIconBuilder target, List<? extends PathNode> nodes, int fillType, Brush fill) {
        t1.d_2.a(target.builder, nodes, fillType, fill);
        return target;
    }

    /**
     * Builds from every path added so far.
     */
    public ImageVector build() {
        return builder.b();
    }
}
