// app.ui.Renderable stands for androidx.compose.ui.layout.LayoutCoordinatesKt: boundsInRoot.
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class Renderable {
    private Renderable() {
    }

    /**
     * Hands the coordinates to Compose's boundsInRoot, which gives the node's bounding rectangle
     * in the root layout's coordinates, clipped by its ancestors.
     */
    public static Rect boundsInRoot(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }
}
