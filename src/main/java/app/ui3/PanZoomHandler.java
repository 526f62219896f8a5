/*
 * Pointer input handler that builds a PanZoomTransform from the captured scale and pan states, the
 * size values and the two scale fields. It hands that transform to CoroutineHelper.runScope inside
 * a ScopeBlock for the given PointerInputScope. A new transform is built on each invoke, while the
 * float states themselves are shared with whatever created the handler.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.FloatState;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import gestures.CoroutineHelper;
import gestures.ScopeBlock;

public final class PanZoomHandler implements PointerInputEventHandler {
   public final FloatState scaleState;
   public final FloatState panXState;
   public final FloatState panYState;
   public final float minScale;
   public final float maxScale;
   public final float contentWidth;
   public final float viewWidth;
   public final float viewHeight;

   public PanZoomHandler(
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
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      float viewWidth = this.viewWidth;
      float viewHeight = this.viewHeight;
      PanZoomTransform transform = new PanZoomTransform(
         this.scaleState, this.panXState, this.panYState, this.minScale, this.maxScale, this.contentWidth, viewWidth, viewHeight
      );
      Object result = CoroutineHelper.runScope(scope, new ScopeBlock(false, transform, null), continuation);
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If runScope suspends, its marker is returned so this caller suspends too. Any other result
      // is replaced by Unit, because Unit never equals the suspension marker.
      if (result == suspended) {
         return result;
      } else {
         return Unit.INSTANCE == suspended ? result : Unit.INSTANCE;
      }
   }
}
