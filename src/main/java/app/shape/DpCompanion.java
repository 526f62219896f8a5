// app.shape.DpCompanion stands for androidx.compose.foundation.shape's RoundedCornerShapeKt (of: RoundedCornerShape(dp))
// and CircleShape.
package app.shape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class DpCompanion {
    private DpCompanion() {
    }

    public static final Shape Circle = RoundedCornerShapeKt.getCircleShape();

    public static Shape of(float radius) {
        return uinames.Ui.roundedCorner(radius);
    }

    /** CircleShape, under the name ItemContentLambda reads. */
    public static final Shape circle = Circle;

    /** RoundedCornerShape(radius.dp) */
    public static Shape dp(int radius) {
        return uinames.Ui.roundedCorner(radius);
    }
}
