/*
 * Holds the arguments for VideoCoverUtils.TrimVideoDialog (a video URI, start and end times, a
 * frame callback and a done callback) and replays that composable as a Function2 over a Composer.
 */
package app.ui3;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriFrameLoader implements Function2 {
   public final Uri uri;
   public final long startMs;
   public final long endMs;
   public final Function1 onFrame;
   public final Function0 onDone;
   public final int flags;

   public UriFrameLoader(Uri uri, long startMs, long endMs, Function1 onFrame, Function0 onDone, int flags) {
      this.uri = uri;
      this.startMs = startMs;
      this.endMs = endMs;
      this.onFrame = onFrame;
      this.onDone = onDone;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The incoming changed argument is ignored. Flags with bit 0 set go through
      // ComposerKt.changedFlags, so flags 0 gives changedFlags(1).
      int changed = ComposerKt.changedFlags(this.flags | 1);
      Uri uri = this.uri;
      Function1 onFrame = this.onFrame;
      Function0 onDone = this.onDone;
      VideoCoverUtils.TrimVideoDialog(uri, this.startMs, this.endMs, onFrame, onDone, composer, changed);
      return Unit.INSTANCE;
   }
}
