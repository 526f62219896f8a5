// Stands for top-level functions of androidx.compose.ui.graphics merged into one class: Color(long) (ColorKt),
// RectangleShape, graphicsLayer, TransformOrigin and the Black/White colours.
package n1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uinames.Ui;

public final class C_2 {
    /** RectangleShape. */
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    private C_2() {
    }

    /** Color(argb). */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color.Black. */
    public static long t() {
        return Ui.black();
    }

    /** Color.White. */
    public static long w() {
        return Ui.white();
    }

    /** graphicsLayer(block). */
    @SuppressWarnings("unchecked")
    public static Modifier x(Modifier m, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(m, block);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    public static long h(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    /** Modifier.graphicsLayer with scaleX, scaleY and alpha (the rest at their defaults). */
    public static Modifier y(Modifier m, float scaleX, float scaleY, float alpha, float translationX, Shape shape, int mask) {
        return GraphicsLayerModifierKt.graphicsLayer(m, (Function1<GraphicsLayerScope, Unit>) scope -> {
            scope.setScaleX(scaleX);
            scope.setScaleY(scaleY);
            scope.setAlpha(alpha);
            scope.setTranslationX(translationX);
            return Unit.INSTANCE;
        });
    }

    /** Color.toArgb (a colour as its long bits). */
    public static int L(long color) {
        return LayerNames.layerArgb(color);
    }

    /** BlendMode.toPorterDuffMode (a blend mode as its int value). */
    public static android.graphics.PorterDuff.Mode P(int blendMode) {
        return LayerNames.layerPorterDuffMode(blendMode);
    }
}
