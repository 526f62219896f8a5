/*
 * Implements a graphics layer by driving a child GraphicsLayerView that the constructor adds to
 * the container it receives. Most setters store a value in a field and push it to that view, and
 * most getters return the field rather than read the view. Clipping is settled lazily:
 * setClipToOutline, setOutline and setPosition update the pending, outline and dirty flags, and
 * draw turns them into the view's clip bounds. Blend mode, colour filter and compositing strategy
 * together choose the view's layer type through updateLayerType.
 */
package app.ui.layer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import Z3.D4_2;

import androidx.compose.ui.unit.LayoutDirection;

import n1.C_2;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.RenderEffect;
import n1.t_2;
import androidx.compose.ui.graphics.ColorFilter;

public final class GraphicsLayerImpl implements GraphicsLayer {
    /**
     * One placeholder canvas shared by every instance; update swaps it into the canvas holder for
     * a single draw pass.
     */
    public static final EmptyCanvas emptyCanvas = new EmptyCanvas();
    public float rotationY;
    public float rotationZ;
    public float rotationX;
    /**
     * True after setOutline got a non-null outline; decides whether a clip request reaches the
     * view at once or waits as pending.
     */
    public boolean hasOutline;
    public RenderEffect renderEffect;
    public Paint layerPaint;
    public int leftPos;
    public int topPos;
    /**
     * When true, draw recomputes the view's clip bounds; set by setClipToOutline, by setPosition
     * on a size change while clipping is needed, and by setOutline when it applies a pending clip.
     */
    public boolean clipDirty;
    /**
     * A clip-to-outline request made while no outline exists; until setOutline applies it, draw
     * clips to the view's full rectangle instead.
     */
    public boolean clipToOutlinePending;
    public ColorFilter colorFilter;
    /**
     * Set only on the pre-API-28 default-pivot path of setPivot, so setPosition keeps the pivot
     * centred on size changes; an explicit pivot clears it.
     */
    public boolean usePivotCenter;
    public float translationX;
    public float translationY;
    public float elevation;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public final r1.a_2 container;
    public final CanvasHolder canvasState;
    public final GraphicsLayerView layerView;
    public final Resources resources;
    public final Rect outlineRect;
    /**
     * Width in the high 32 bits, height in the low 32: a 100 by 50 layer is (100L << 32) | 50.
     * Zero until the first setPosition.
     */
    public long size;
    public int blendMode;
    public int compositingStrategy;


    /**
     * The view is added to the container at once with no clip bounds; defaults are full alpha,
     * unit scale, blend mode 3, strategy 0 and both shadow colours t_2.b, and layerPaint stays
     * null until a blend mode or colour filter is set.
     */
    public GraphicsLayerImpl(r1.a_2 layerHostView) {
        CanvasHolder canvasState = new CanvasHolder();
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope layerRenderParams = new androidx.compose.ui.graphics.drawscope.CanvasDrawScope();
        this.container = layerHostView;
        this.canvasState = canvasState;
        layerView = new GraphicsLayerView(layerHostView, this.canvasState, layerRenderParams);
        this.resources = layerHostView.getResources();
        this.outlineRect = new Rect();
        layerHostView.addView(this.layerView);
        this.layerView.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = t_2.b;
        this.spotShadowColor = t_2.b;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getCameraDistance() {
        // Reverses setCameraDistance by dividing by density in dpi: setting 8 on a 420 dpi screen
        // stores 3360 on the view, and this returns 8.0.
        return this.layerView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setClipToOutline(boolean z) {
        // Outline clipping reaches the view only when an outline exists, otherwise it waits as
        // pending. Example: z true with no outline gives pending true and view clipping false; z
        // false clears both.
        this.clipToOutlinePending = z && !this.hasOutline;
        this.clipDirty = true;
        this.layerView.setClipToOutline(z && this.hasOutline);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateLayerType();
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setTranslationX(float f) {
        this.translationX = f;
        this.layerView.setTranslationX(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setSpotShadowColor(long j) {
        // Below API 28 the call is ignored, field included, so getSpotShadowColor keeps the
        // previous value; otherwise C_2.L(j) and the view go to d3.d_2.p.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = j;
            d3.d_2.p(C_2.L(j), this.layerView);
        }
    }

    @Override // app.ui.layer.GraphicsLayer
    public final Matrix getMatrix() {
        return this.layerView.getMatrix();
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setCameraDistance(float f) {
        this.layerView.setCameraDistance(f * this.resources.getDisplayMetrics().densityDpi);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getElevation() {
        return this.elevation;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setRotationX(float f) {
        this.rotationX = f;
        this.layerView.setRotationX(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final int getBlendMode() {
        return this.blendMode;
    }

    /**
     * When D4_2.a(i, 1) holds the view gets LAYER_TYPE_HARDWARE (2), otherwise LAYER_TYPE_NONE
     * (0); the compositing-layer flag is false only when D4_2.a(i, 2) holds. layerPaint, possibly
     * null, goes along with the layer type.
     */
    public final void applyCompositingStrategy(int i) {
        boolean z;
        if (D4_2.a(i, 1)) {
            z = true;
            this.layerView.setLayerType(2, this.layerPaint);
        } else if (D4_2.a(i, 2)) {
            z = false;
            this.layerView.setLayerType(0, this.layerPaint);
        } else {
            z = true;
            this.layerView.setLayerType(0, this.layerPaint);
        }
        this.layerView.setCanUseCompositingLayer$ui_graphics(z);
    }

    public final boolean needsClip() {
        return this.clipToOutlinePending || this.layerView.getClipToOutline();
    }

    public final void updateLayerType() {
        // The stored strategy is used only when D4_2.a(strategy, 1) fails, n1.k.a(blendMode, 3)
        // holds and there is no colour filter; anything else forces 1. Example: strategy 2 with a
        // colour filter ends as layer type 2.
        if (!D4_2.a(this.compositingStrategy, 1) && n1.k.a(this.blendMode, 3) && this.colorFilter == null) {
            applyCompositingStrategy(this.compositingStrategy);
        } else {
            applyCompositingStrategy(1);
        }
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setRotationY(float f) {
        this.rotationY = f;
        this.layerView.setRotationY(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setColorFilter(ColorFilter colorFilterHolder) {
        this.colorFilter = colorFilterHolder;
        // layerPaint is created on first use and shared with setBlendMode; a null filter clears
        // the Paint's filter but keeps the Paint.
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(colorFilterHolder != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilterHolder) : null);
        updateLayerType();
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setElevation(float f) {
        this.elevation = f;
        this.layerView.setElevation(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final RenderEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void draw(androidx.compose.ui.graphics.Canvas drawTarget) {
        // When clipping is needed but no outline exists, the view clips to its full rectangle,
        // otherwise the bounds are cleared with null. Example: a 200 by 80 view gets Rect(0, 0,
        // 200, 80); outlineRect is reused rather than allocating per draw.
        if (this.clipDirty) {
            GraphicsLayerView graphicsLayerView = this.layerView;
            Rect rect = null;
            if (needsClip() && !this.hasOutline) {
                Rect rect2 = this.outlineRect;
                rect2.left = 0;
                rect2.top = 0;
                rect2.right = graphicsLayerView.getWidth();
                rect2.bottom = graphicsLayerView.getHeight();
                rect = rect2;
            }
            graphicsLayerView.setClipBounds(rect);
        }
        Canvas canvasOf = n1.c_2.a(drawTarget);
        // Nothing is drawn onto a canvas that is not hardware accelerated, though the clip bounds
        // above are still applied.
        if (!canvasOf.isHardwareAccelerated()) {
            return;
        }
        this.container.a(drawTarget, this.layerView, this.layerView.getDrawingTime());
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setRotation(float f) {
        this.rotationZ = f;
        this.layerView.setRotation(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setTranslationY(float f) {
        this.translationY = f;
        this.layerView.setTranslationY(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setOutline(Outline outline, long j) {
        GraphicsLayerView graphicsLayerView = this.layerView;
        graphicsLayerView.outline = outline;
        graphicsLayerView.invalidateOutline();
        // A waiting or active clip request plus a non-null outline turns on outline clipping;
        // clearing pending and marking dirty lets the next draw drop the rectangular bounds. A
        // null outline leaves the view's clip setting unchanged.
        if (needsClip() && outline != null) {
            graphicsLayerView.setClipToOutline(true);
            if (this.clipToOutlinePending) {
                this.clipToOutlinePending = false;
                this.clipDirty = true;
            }
        }
        this.hasOutline = outline != null;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setBlendMode(int i) {
        this.blendMode = i;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        // Shares layerPaint with setColorFilter; the PorterDuff mode comes from C_2.P(i), and the
        // layer type is recomputed since a blend mode can force strategy 1.
        paint.setXfermode(new PorterDuffXfermode(C_2.P(i)));
        updateLayerType();
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void discard() {
        // Detaches the view; update re-adds it when it finds no parent.
        this.container.removeViewInLayout(this.layerView);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setPosition(int i, long j, int i2) {
        // Arguments are left, packed size and top. A new size triggers a full layout; an unchanged
        // size only shifts the view by the difference from the last stored position.
        boolean sizeEquals = d2.l_2.a(this.size, j);
        GraphicsLayerView graphicsLayerView = this.layerView;
        if (!sizeEquals) {
            if (needsClip()) {
                this.clipDirty = true;
            }
            // Example: left 10, top 20, width 100, height 50 lay the view out at (10, 20, 110,
            // 70).
            int i3 = (int) (j >> 32);
            int i4 = (int) (4294967295L & j);
            graphicsLayerView.layout(i, i2, i3 + i, i4 + i2);
            this.size = j;
            if (this.usePivotCenter) {
                graphicsLayerView.setPivotX(i3 / 2.0f);
                graphicsLayerView.setPivotY(i4 / 2.0f);
            }
        } else {
            // Example: same size, left moving from 10 to 15 calls offsetLeftAndRight(5); an
            // unchanged coordinate makes no call.
            int i5 = this.leftPos;
            if (i5 != i) {
                graphicsLayerView.offsetLeftAndRight(i - i5);
            }
            int i6 = this.topPos;
            if (i6 != i2) {
                graphicsLayerView.offsetTopAndBottom(i2 - i6);
            }
        }
        this.leftPos = i;
        this.topPos = i2;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.layerView.setScaleY(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void update(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.GraphicsLayer drawRequest, kotlin.jvm.functions.Function1 renderParams) {
        GraphicsLayerView graphicsLayerView = this.layerView;
        if (graphicsLayerView.getParent() == null) {
            this.container.addView(graphicsLayerView);
        }
        graphicsLayerView.density = density;
        graphicsLayerView.layoutDirection = layoutDirection;
        graphicsLayerView.renderParams = renderParams;
        graphicsLayerView.drawRequest = drawRequest;
        // Only an attached view is touched further: it is set INVISIBLE (4), then VISIBLE (0),
        // then drawn once through the container.
        if (graphicsLayerView.isAttachedToWindow()) {
            graphicsLayerView.setVisibility(4);
            graphicsLayerView.setVisibility(0);
            // A ClassCastException from this pass is caught and ignored, so update still returns
            // normally.
            try {
                // Draw once onto a placeholder canvas, then restore the original one.
                CanvasHolder canvasState = this.canvasState;
                EmptyCanvas emptyCanvas2 = emptyCanvas;
                AndroidCanvas canvasHolder = canvasState.getAndroidCanvas();
                Canvas canvas = canvasHolder.getInternalCanvas();
                canvasHolder.setInternalCanvas(emptyCanvas2);
                this.container.a(canvasHolder, graphicsLayerView, graphicsLayerView.getDrawingTime());
                canvasState.getAndroidCanvas().setInternalCanvas(canvas);
            } catch (ClassCastException unused) {
            }
        }
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getRotation() {
        return this.rotationZ;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setPivot(long j) {
        GraphicsLayerView graphicsLayerView = this.layerView;
        // An unspecified pivot falls back to the centre of the view.
        if ((9223372034707292159L & j) != 9205357640488583168L) {
            this.usePivotCenter = false;
            // An explicit pivot is read as two floats from the raw bits of the high and low 32
            // bits: pivot (10f, 20f) sets X 10 and Y 20.
            graphicsLayerView.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
            graphicsLayerView.setPivotY(Float.intBitsToFloat((int) (j & 4294967295L)));
        } else if (Build.VERSION.SDK_INT >= 28) {
            graphicsLayerView.resetPivot();
        } else {
            // Older API levels centre the pivot by hand from the stored size, e.g. a 100 by 50
            // layer gets (50, 25), and setPosition repeats this on size changes.
            this.usePivotCenter = true;
            graphicsLayerView.setPivotX(((int) (this.size >> 32)) / 2.0f);
            graphicsLayerView.setPivotY(((int) (this.size & 4294967295L)) / 2.0f);
        }
    }

    @Override // app.ui.layer.GraphicsLayer
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setAlpha(float f) {
        this.alpha = f;
        this.layerView.setAlpha(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setAmbientShadowColor(long j) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = j;
            d3.d_2.z(C_2.L(j), this.layerView);
        }
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.layerView.setScaleX(f);
    }

    @Override // app.ui.layer.GraphicsLayer
    public final void setRenderEffect(RenderEffect renderEffectHolder) {
        this.renderEffect = renderEffectHolder;
        // The effect is always stored for getRenderEffect but reaches the view only on API 31 and
        // above; null clears it there.
        if (Build.VERSION.SDK_INT >= 31) {
            this.layerView.setRenderEffect(renderEffectHolder != null ? renderEffectHolder.asAndroidRenderEffect() : null);
        }
    }
}
