/*
 * Click action that sets loading to true and launches a LoadImageCoroutine in the captured scope.
 * The job receives the video source, position state, duration, the onLoaded callback and both
 * states. invoke returns as soon as the launch is made, so the work runs asynchronously, and
 * nothing here sets loading back to false.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadVideoAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState loading;
   public final Context context;
   public final Uri uri;
   public final MutableLongState positionState;
   public final long durationMs;
   public final Function1 onLoaded;
   public final MutableState ready;

   public LoadVideoAction(
      CoroutineScope scope,
      MutableState loading,
      Context context,
      Uri uri,
      MutableLongState positionState,
      long durationMs,
      Function1 onLoaded,
      MutableState ready
   ) {
      this.scope = scope;
      this.loading = loading;
      this.context = context;
      this.uri = uri;
      this.positionState = positionState;
      this.durationMs = durationMs;
      this.onLoaded = onLoaded;
      this.ready = ready;
   }

   @Override
   public final Object invoke() {
      Boolean isLoading = true;
      // Set before the launch, so the flag is already true by the time the job can start.
      this.loading.setValue(isLoading);
      CoroutineScope scope = this.scope;
      Uri uri = this.uri;
      MutableLongState positionState = this.positionState;
      Function1 onLoaded = this.onLoaded;
      MutableState ready = this.ready;
      MutableState loading = this.loading;
      // The state objects themselves are handed over, not their current values, along with a null
      // continuation for a coroutine that has not started yet.
      LoadImageCoroutine job = new LoadImageCoroutine(this.context, uri, positionState, this.durationMs, loading, onLoaded, ready, null);
      CoroutineLauncher.launch(scope, null, null, job, 3);
      return Unit.INSTANCE;
   }
}
