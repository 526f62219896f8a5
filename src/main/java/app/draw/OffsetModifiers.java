// app.draw.OffsetModifiers stands for androidx.compose.ui.draw.ClipKt: padding(modifier, shape) is Modifier.clip(shape).
package app.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class OffsetModifiers {
    /**
     * Private constructor: the class is used only through its static method.
     */
    private OffsetModifiers() {
    }

    /**
     * No padding is added here: the result is modifier clipped to shape via ClipKt.clip, the same
     * as ClipModifier.clip.
     */
    public static Modifier padding(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
