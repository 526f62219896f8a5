// draw.OffsetModifiers stands for androidx.compose.ui.draw.ClipKt: offset is clip(shape).
package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Modifier offset(Modifier modifier, Shape shape) {
        return k1.h_2.b(modifier, shape);
    }
}
