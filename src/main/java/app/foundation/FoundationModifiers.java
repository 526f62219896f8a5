// app.foundation.FoundationModifiers stands for androidx.compose.foundation's BackgroundKt, BorderKt, ClickableKt and ScrollKt.
package app.foundation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    /**
     * Passes color and shape unchanged to uinames.Ui.background.
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return uinames.Ui.background(modifier, color, shape);
    }

    /** background(color) with the default RectangleShape. */
    public static Modifier backgroundColor(long color, Modifier modifier) {
        // Takes color first and modifier second, the reverse of background, and always uses
        // RectangleShape.
        return uinames.Ui.background(modifier, color, RectangleShapeKt.getRectangleShape());
    }

    /** background(brush, shape, alpha); mask bit 1 defaults the shape (RectangleShape), bit 2 the alpha (1). */
    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape, int mask) {
        // A null shape also falls back to RectangleShape; for example mask 3 gives 3 & 2 = 2, so
        // even a rounded shape becomes a rectangle.
        Shape used = (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        return BackgroundKt.background(modifier, brush, used, 1.0f);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return uinames.Ui.border(modifier, width, color, shape);
    }

    /** clickable(enabled, onClickLabel, onClick); mask bit 0 defaults enabled (true), bit 1 the label. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // Mask bit 0 forces true; for example mask 1 with enabled false gives true, while mask 0
        // with false stays false.
        boolean usedEnabled = (mask & 1) != 0 || enabled;
        // Mask bit 1 (value 2) replaces the label with null.
        return uinames.Ui.clickable(modifier, usedEnabled, (mask & 2) != 0 ? null : onClickLabel, onClick);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The last two arguments are the changed and defaults flags; defaults 1 leaves the initial
        // offset at its default, 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, not reversed, and uses the default fling behaviour (null).
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
