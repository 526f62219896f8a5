// graphics.ColorUtils stands for androidx.compose.ui.graphics' ColorKt and RectangleShapeKt: color(argb) is Color(argb)
// as its long bits, DEFAULT_SHAPE the RectangleShape background() takes by default.
package graphics;

import androidx.compose.ui.graphics.Shape;

public final class ColorUtils {
    public static final Shape DEFAULT_SHAPE = n1.C_2.b;

    private ColorUtils() {
    }

    public static long color(long argb) {
        return n1.C_2.d(argb);
    }
}
