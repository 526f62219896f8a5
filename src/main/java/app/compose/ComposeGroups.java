// app.compose.ComposeGroups: the composer steps ContactsScreenKt calls, handed on to app.ui3.ComposeUtils:
// rememberInNextGroup closes the current group, opens the next under key and reads its remembered value;
// applyGradient is background(Brush.horizontalGradient(colors), shape) (mask bit 1 defaults the shape).
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import app.ui3.ComposeUtils;

public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static Object rememberInNextGroup(Composer composer, boolean isNode, int key) {
        return ComposeUtils.rememberChangedValue(composer, isNode, key);
    }

    public static Modifier applyGradient(Color[] colors, Modifier modifier, Shape shape, int mask) {
        return ComposeUtils.applyGradient(colors, modifier, shape, mask);
    }
}
