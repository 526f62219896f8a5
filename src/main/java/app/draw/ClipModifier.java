// app.draw.ClipModifier stands for androidx.compose.ui.draw.ClipKt: clip(shape).
package app.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ClipModifier {
    /**
     * Private constructor: the class is used only through its static method.
     */
    private ClipModifier() {
    }

    /**
     * Delegates straight to ClipKt.clip: whatever the returned modifier draws is clipped to shape.
     */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
