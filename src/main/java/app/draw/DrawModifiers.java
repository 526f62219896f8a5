// app.draw.DrawModifiers stands for androidx.compose.ui.draw's ClipKt and ShadowKt and GraphicsLayerModifierKt.graphicsLayer.
package app.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** shadow(elevation.dp, shape, clip, ambientColor, spotColor); mask bit 2 defaults clip (elevation > 0), bit 4 spotColor (DefaultShadowColor, black). */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        long spot = (mask & 16) != 0 ? uinames.Ui.black() : spotColor;
        return uinames.Ui.shadow(modifier, elevation, shape, elevation > 0f, ambientColor, spot);
    }
}
