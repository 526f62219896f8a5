/*
 * Applies one gesture step. It multiplies the scale by the zoom factor, adds the pan delta to both
 * offsets, then clamps each offset to half of the amount by which the scaled content exceeds the
 * view. All three states are read and written in place. The scale is updated first, so the bounds
 * are computed from the new value.
 */
package app.ui3;

import util.MathUtils;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.FloatState;

import geometry.PointerData;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class PanZoomTransform implements Function4 {
   public final float minScale;
   public final float maxScale;
   public final FloatState panYState;
   public final float contentWidth;
   public final float viewWidth;
   public final float viewHeight;
   public final FloatState scaleState;
   public final FloatState panXState;

   public PanZoomTransform(
      FloatState scaleState, FloatState panXState, FloatState panYState, float minScale, float maxScale, float contentWidth, float viewWidth, float viewHeight
   ) {
      this.scaleState = scaleState;
      this.panXState = panXState;
      this.panYState = panYState;
      this.minScale = minScale;
      this.maxScale = maxScale;
      this.contentWidth = contentWidth;
      this.viewWidth = viewWidth;
      this.viewHeight = viewHeight;
   }

   @Override
   public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
      PointerData centroid = (PointerData) centroidArg;
      PointerData pan = (PointerData) panArg;
      float zoom = (Float) zoomArg;
      // The float states must really be MutableFloatState instances, or these casts throw
      // ClassCastException.
      MutableFloatState scale = (MutableFloatState) this.scaleState;
      // Scale stays within 1 to 5, whatever minScale and maxScale hold. For example, 2 times zoom
      // 1.5 gives 3, while 2 times zoom 3 gives 6 and is cut to 5.
      scale.setValue(MathUtils.clamp(scale.getValue() * zoom, 1.0F, 5.0F));
      // The pan offset packs x in the high 32 bits and y in the low 32 bits
      MutableFloatState panX = (MutableFloatState) this.panXState;
      panX.setValue(panX.getValue() + Float.intBitsToFloat((int) (pan.position >> 32)));
      MutableFloatState panY = (MutableFloatState) this.panYState;
      panY.setValue(panY.getValue() + Float.intBitsToFloat((int) (pan.position & 4294967295L)));
      // With scale 2, minScale 1 and maxScale 400, scaledWidth is 800, so against a viewWidth of
      // 500 the pan limit is 150 each way. Content no wider than the view gives a limit of 0,
      // which pins the offset to 0.
      float scaled = scale.getValue() * this.minScale;
      float scaledWidth = scaled * this.maxScale;
      float scaledHeight = this.contentWidth * scaled;
      float maxPanX = Math.max(0.0F, (scaledWidth - this.viewWidth) / 2.0F);
      float maxPanY = Math.max(0.0F, (scaledHeight - this.viewHeight) / 2.0F);
      panX.setValue(MathUtils.clamp(panX.getValue(), -maxPanX, maxPanX));
      panY.setValue(MathUtils.clamp(panY.getValue(), -maxPanY, maxPanY));
      return Unit.INSTANCE;
   }
}
