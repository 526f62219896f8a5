// app.ui.draw.ClipKt stands for androidx.compose.ui.draw.ClipKt: clip(shape).
package app.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Static Java entry point; it returns exactly what Compose's own ClipKt.clip returns for the same
 * modifier and shape.
 */
public final class ClipKt {
    private ClipKt() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
