/*
 * Suspend block that opens a video through MediaMetadataRetriever and samples ten frames at even
 * steps across the given duration, returning whatever bitmaps it obtained as a list. Errors are
 * absorbed rather than thrown, so a failed source or frame call simply yields fewer or no frames.
 * The retriever is released on every path before returning, and the block never suspends.
 */
package app.ui3;

import kotlin.ResultKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import util.Closeable2;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class VideoFrameExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Uri uri;
   public final long durationMs;

   public VideoFrameExtractor(Context context, Uri uri, long durationMs, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
      this.durationMs = durationMs;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Uri uri = this.uri;
      long durationMs = this.durationMs;
      return new VideoFrameExtractor(this.context, uri, durationMs, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((VideoFrameExtractor) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Uri uri = this.uri;
      Context context = this.context;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      Collection frames = new ArrayList();

      try {
         try {
            // Opening through the content resolver lets content URIs work. A null descriptor skips
            // both this setup and the fallback below.
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor != null) {
               try {
                  retriever.setDataSource(descriptor.getFileDescriptor());
               } catch (Throwable sourceError) {
                  // The descriptor is closed with the error attached before rethrowing, and the
                  // rethrow sends control to the fallback.
                  Closeable2.closeFinally(descriptor, sourceError);
                  throw sourceError;
               }
               // Closing right after setDataSource is allowed, because the retriever no longer
               // needs the caller's descriptor once that call returns.
               Closeable2.closeFinally(descriptor, null);
            }
         } catch (Throwable descriptorError) {
            // Fall back to letting the retriever resolve the content URI itself
            retriever.setDataSource(context, uri);
         }

         // Ten evenly spaced frames across the video, timestamps in microseconds
         for (int index = 0; index < 10; index++) {
            // The integer math divides before scaling: a duration of 12345 ms at index 3 gives
            // 37035 / 10 = 3703, then 3,703,000 microseconds. Option 3 is OPTION_CLOSEST, which
            // takes the exact frame rather than a keyframe. The last sample falls at nine tenths
            // of the duration.
            Bitmap frame = retriever.getFrameAtTime(this.durationMs * index / 10 * 1000L, 3);
            if (frame != null) {
               frames.add(frame);
            }
         }
      } catch (Throwable ignored) {
      }

      // Release runs after any failure above, so the native retriever is freed whether or not
      // frames were read. A failing release is ignored too.
      try {
         retriever.release();
      } catch (Throwable ignored) {
      }

      return frames;
   }
}
