// Stands for top-level functions of androidx.compose.ui.draw merged into one class: clip, shadow and drawBehind.
package k1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uinames.Ui;

public final class h_2 {
    private h_2() {
    }

    /** clip(shape). */
    public static Modifier b(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }

    /**
     * shadow(elevation, shape, clip, ambientColor, spotColor) with the mask of the defaults (bit 4 clip, which then
     * follows elevation > 0; bit 8 ambient and bit 16 spot colour, which then take DefaultShadowColor).
     */
    public static Modifier j(Modifier m, Number elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        long shadowDefault = Ui.black();
        return Ui.shadow(m, elevation.floatValue(), shape, (mask & 4) != 0 && elevation.floatValue() > 0f,
                (mask & 8) != 0 ? shadowDefault : ambientColor, (mask & 16) != 0 ? shadowDefault : spotColor);
    }

    /** drawBehind(onDraw). */
    public static Modifier d(Modifier m, Function1<? super DrawScope, Unit> onDraw) {
        return DrawModifierKt.drawBehind(m, onDraw);
    }
}
