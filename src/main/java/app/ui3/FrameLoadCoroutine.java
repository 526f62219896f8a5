/*
 * Suspend block that reads the current playback position from a state and asks VideoCoverUtils for
 * a video segment starting there. It returns the outcome wrapped in ResultUtil instead of
 * throwing. create builds a fresh copy bound to a new continuation and records the scope value,
 * and invoke runs that copy at once. Nothing in the body suspends, so the wrapped result comes
 * straight back.
 */
package app.ui3;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableLongState;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

import kotlinx.coroutines.CoroutineScope;

import basics.ResultUtil;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FrameLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Context context;
   public final Uri uri;
   public final MutableLongState positionState;
   public final long durationMs;

   public FrameLoadCoroutine(Context context, Uri uri, MutableLongState positionState, long durationMs, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
      this.positionState = positionState;
      this.durationMs = durationMs;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MutableLongState positionState = this.positionState;
      Uri uri = this.uri;
      long durationMs = this.durationMs;
      FrameLoadCoroutine coroutine = new FrameLoadCoroutine(this.context, uri, positionState, durationMs, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FrameLoadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the coroutine is resumed with a failure, before any extraction starts.
      ResultKt.throwOnFailure(result);
      Serializable segment;

      // Positions are converted to microseconds; failures are wrapped in the result
      try {
         // The position is read when the block runs, not when it was built. A position of 2500 ms
         // with a duration of 3000 ms becomes 2,500,000 and 3,000,000 microseconds.
         segment = VideoCoverUtils.extractVideoSegment(this.context, this.uri, this.positionState.getValue() * 1000L, 1000L * this.durationMs);
      } catch (Throwable error) {
         // Because Throwable is caught, a failing extraction never escapes invokeSuspend. Callers
         // see it only after unwrapping the ResultUtil.
         segment = (Serializable) ResultKt.createFailure(error);
      }

      return new ResultUtil(segment);
   }
}
