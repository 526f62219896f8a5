// app.graphics.ColorKt stands for androidx.compose.ui.graphics' ColorKt (Color(argb)), RectangleShapeKt and Color's
// companion, boxing (box, as app.graphics.ColorValue(bits)) and copy(alpha); colours travel as their value bits.
// DEFAULT_BLEND_MODE is a tint's default BlendMode, SrcIn.
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ColorKt {
    private ColorKt() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** The value bits of the colour with the ARGB [argb] (0xFFRRGGBB). */
    public static long fromArgb(long argb) {
        return Graphics.color(argb);
    }

    public static final int DEFAULT_BLEND_MODE = 5;

    public static androidx.compose.ui.graphics.Color box(long bits) {
        return uinames.Ui.boxColor(bits);
    }

    public static long copyAlpha(float alpha, long bits) {
        return uinames.Ui.copyAlpha(bits, alpha);
    }

    public static long black() {
        return uinames.Ui.black();
    }

    public static long white() {
        return uinames.Ui.white();
    }

    /** Color(argb)'s value bits, under the name ContactsScreenKt calls. */
    public static long color(long argb) {
        return Graphics.color(argb);
    }

    public static final Shape RectangleShape = RECTANGLE;
}
