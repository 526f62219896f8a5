// app.ui.compose.ImageDefaults: Default is the default shape, RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt).
package app.ui.compose;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ImageDefaults {
    private ImageDefaults() {
    }

    public static final Shape Default = RectangleShapeKt.getRectangleShape();
}
