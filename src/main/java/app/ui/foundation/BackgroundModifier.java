// app.ui.foundation.BackgroundModifier stands for androidx.compose.foundation's BackgroundKt and ClickableKt: background(color,
// shape) with the colour as its value bits, clickable(enabled, onClickLabel, onClick) with its `$default` mask.
package app.ui.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return i0.A_2.g(modifier, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return i0.A_2.o(modifier, enabled, onClickLabel, onClick, mask);
    }
}
