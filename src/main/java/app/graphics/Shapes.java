// app.graphics.Shapes stands for androidx.compose.ui.graphics.RectangleShapeKt: rectangle is RectangleShape.
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    private Shapes() {
    }

    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
