// Stands for top-level functions of androidx.compose.foundation merged into one class: background (BackgroundKt),
// clickable (ClickableKt), border and BorderStroke, verticalScroll and rememberScrollState (ScrollKt), isSystemInDarkTheme.
package i0;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uinames.Ui;

public final class A_2 {
    private A_2() {
    }

    /** background(color, shape). */
    public static Modifier g(Modifier m, long color, Shape shape) {
        return Ui.background(m, color, shape);
    }

    /** background(color) on the given modifier (colour first). */
    public static Modifier h(long color, Modifier m) {
        return Ui.background(m, color, RectangleShapeKt.getRectangleShape());
    }

    /** background(brush, shape, alpha) with the mask of the defaults (bit 2 shape, bit 4 alpha). */
    public static Modifier f(Modifier m, Brush brush, Shape shape, int mask) {
        return BackgroundKt.background(m, brush, (mask & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape, 1.0f);
    }

    /** clickable(enabled, onClickLabel, onClick) with the mask of the defaults (bit 1 enabled, bit 2 label). */
    @SuppressWarnings("unchecked")
    public static Modifier o(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Ui.clickable(m, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, onClick);
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, onClick) with the mask of the defaults
     * (bit 4 enabled, bit 8 label).
     */
    public static Modifier m(Modifier m, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Ui.clickable(m, interactionSource, indication, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : onClickLabel, onClick);
    }

    /** verticalScroll(state). */
    public static Modifier A(Modifier m, ScrollState state) {
        return ScrollKt.verticalScroll(m, state, true, null, false);
    }

    /** rememberScrollState(). */
    public static ScrollState w(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** BorderStroke(width, color). */
    public static BorderStroke a(Number width, long color) {
        return Ui.borderStroke(width.floatValue(), color);
    }

    /** border(width, color, shape). */
    public static Modifier i(Modifier m, Number width, long color, Shape shape) {
        return Ui.border(m, width.floatValue(), color, shape);
    }

    /** border(width, brush, shape). */
    public static Modifier j(Modifier m, Number width, Brush brush, Shape shape) {
        return Ui.border(m, width.floatValue(), brush, shape);
    }

    /** isSystemInDarkTheme(). */
    public static boolean v(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    // Kotlin callers that hold a Color (the theme's colours) reach the same members with it.

    public static Modifier g(Modifier m, Color color, Shape shape) {
        return g(m, Ui.unboxColor(color), shape);
    }

    public static Modifier h(Color color, Modifier m) {
        return h(Ui.unboxColor(color), m);
    }

    public static BorderStroke a(Number width, Color color) {
        return a(width, Ui.unboxColor(color));
    }

    public static Modifier i(Modifier m, Number width, Color color, Shape shape) {
        return i(m, width, Ui.unboxColor(color), shape);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale) of an ImageBitmap; the defaults mask leaves the rest. */
    public static void d(androidx.compose.ui.graphics.ImageBitmap bitmap, String contentDescription, Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed, int defaults) {
        ImageNames.image(bitmap, contentDescription, modifier,
                contentScale != null ? contentScale : androidx.compose.ui.layout.ContentScale.Companion.getFit(), composer, 0);
    }
}
