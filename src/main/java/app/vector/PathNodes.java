// app.vector.PathNodes stands for androidx.compose.ui.graphics.vector.PathNode's objects: close is PathNode.Close.
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathNodes {
    private PathNodes() {
    }

    public static final PathNode close = PathNode.Close.INSTANCE;
}
