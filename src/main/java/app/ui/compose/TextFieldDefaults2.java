/*
 * Static defaults read once at class initialization: two padding floats from R0 constants and a
 * content padding. The padding is built from p3_2.c, 0, p3_2.c, 0 in that argument order.
 */
package app.ui.compose;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class TextFieldDefaults2 {
    public static final float paddingHorizontal = R0.u_2.a;
    public static final float paddingVertical = R0.G_2.b;
    public static final PaddingValues defaultContentPadding;

    static {
        float horizontal = p3_2.c;
        float zero = 0;
        defaultContentPadding = uinames.Ui.paddingValues(horizontal, zero, horizontal, zero);
    }
}
