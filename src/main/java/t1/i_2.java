// Stands for androidx.compose.ui.graphics.vector.PathNode.Close.
package t1;

import androidx.compose.ui.graphics.vector.PathNode;

public final class i_2 {
    /**
     * The one shared Close instance, so every path closes with the same object.
     */
    public static final PathNode c = PathNode.Close.INSTANCE;

    private i_2() {
    }
}
