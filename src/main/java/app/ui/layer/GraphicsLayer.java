/*
 * Declares what a layer backend must provide. Callers set transform, shadow, blending and clip
 * values through the setters, record drawing with update, replay it with draw and release it with
 * discard. Each float property pairs a getter with its setter, while clip-to-outline, outline,
 * pivot and position have setters only.
 */
package app.ui.layer;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

/**
 * What a graphics layer draws through (Compose's GraphicsLayerImpl interface): its transform, colours, clip and
 * outline, and the drawing it records. Colours are long bits, blend modes and strategies int values, sizes and the
 * pivot packed longs.
 */
public interface GraphicsLayer {
    /**
     * The camera distance works with the X and Y rotations below to give the perspective of a 3D
     * turn.
     */
    float getCameraDistance();
    void setCameraDistance(float distance);
    float getTranslationX();
    void setTranslationX(float value);
    float getTranslationY();
    void setTranslationY(float value);
    float getRotationX();
    void setRotationX(float value);
    float getRotationY();
    void setRotationY(float value);
    float getRotation();
    void setRotation(float value);
    float getScaleX();
    void setScaleX(float value);
    float getScaleY();
    void setScaleY(float value);
    float getAlpha();
    void setAlpha(float value);
    float getElevation();
    void setElevation(float value);
    /**
     * The blend mode travels as its int value, not as Compose's BlendMode class.
     */
    int getBlendMode();
    void setBlendMode(int blendMode);
    int getCompositingStrategy();
    void setCompositingStrategy(int strategy);
    ColorFilter getColorFilter();
    void setColorFilter(ColorFilter colorFilter);
    RenderEffect getRenderEffect();
    void setRenderEffect(RenderEffect renderEffect);
    /**
     * Shadow colours are packed colour bits, the same long a Compose Color holds as its value.
     */
    long getAmbientShadowColor();
    void setAmbientShadowColor(long color);
    long getSpotShadowColor();
    void setSpotShadowColor(long color);
    void setClipToOutline(boolean clip);
    /**
     * The outline goes in together with the packed size it was built for.
     */
    void setOutline(Outline outline, long size);
    void setPivot(long pivot);
    /**
     * x and y are integer coordinates, and the packed size sits between them, so the argument
     * order differs from setOutline's.
     */
    void setPosition(int x, long size, int y);
    Matrix getMatrix();
    void draw(Canvas canvas);
    /**
     * Records the drawing: block runs with the density, the layout direction and the owning
     * Compose layer, and draw later replays what was recorded.
     */
    void update(Density density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.GraphicsLayer layer, Function1 block);
    void discard();
}
