// draw.BackgroundModifier stands for androidx.compose.foundation.BackgroundKt: background(color, shape) (as i0.A_2 hands it on).
package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return i0.A_2.g(modifier, color, shape);
    }
}
