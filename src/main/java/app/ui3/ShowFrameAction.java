/*
 * Click action that raises the loading flag and launches a CoverCaptureJob in the captured scope.
 * The job receives the bitmap, three scale values, three offset states, the context, the onShow
 * callback and the loading state. invoke returns immediately after the launch, and nothing here
 * lowers the flag again.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowFrameAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState loading;
   public final Function1 onShow;
   public final Bitmap bitmap;
   public final float scaleX;
   public final float scaleY;
   public final float scaleZ;
   public final FloatState offsetX;
   public final FloatState offsetY;
   public final FloatState offsetZ;
   public final Context context;

   public ShowFrameAction(
      CoroutineScope scope,
      MutableState loading,
      Function1 onShow,
      Bitmap bitmap,
      float scaleX,
      float scaleY,
      float scaleZ,
      FloatState offsetX,
      FloatState offsetY,
      FloatState offsetZ,
      Context context
   ) {
      this.scope = scope;
      this.loading = loading;
      this.onShow = onShow;
      this.bitmap = bitmap;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.scaleZ = scaleZ;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Boolean isLoading = true;
      // Raised before the launch so the flag is already on before the job can run.
      this.loading.setValue(isLoading);
      CoroutineScope scope = this.scope;
      Bitmap bitmap = this.bitmap;
      FloatState offsetZ = this.offsetZ;
      Context context = this.context;
      Function1 onShow = this.onShow;
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      float scaleZ = this.scaleZ;
      FloatState offsetX = this.offsetX;
      FloatState offsetY = this.offsetY;
      MutableState loading = this.loading;
      // The scales go over as plain floats fixed at construction, while the offsets go over as
      // FloatState objects. The argument order is callback, bitmap, scales, offsets, context,
      // loading, then a null continuation for the not yet started job.
      CoverCaptureJob job = new CoverCaptureJob(onShow, bitmap, scaleX, scaleY, scaleZ, offsetX, offsetY, offsetZ, context, loading, null);
      CoroutineLauncher.launch(scope, null, null, job, 3);
      return Unit.INSTANCE;
   }
}
