/*
 * Coroutine body that turns the video referenced by a PublishJob into a JPEG thumbnail file in the
 * app cache directory and returns that File. It reads a frame with MediaMetadataRetriever and
 * writes it with Bitmap.compress. The stream is closed through Closeable2.closeFinally. create and
 * invoke rebuild it for each run with the same context and job.
 */
package app.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import util.Closeable2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

public final class VideoThumbnailTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PublishJob source;

    public VideoThumbnailTask(Context context, PublishJob publishJob, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.source = publishJob;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoThumbnailTask(this.context, this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoThumbnailTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // Grabs a frame near the start of the video and caches it as a JPEG; null on any failure.
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            Bitmap frameAtTime;
            try {
                mediaMetadataRetriever.setDataSource(context, this.source.getVideoUri());
                // Option 2 is OPTION_CLOSEST_SYNC, so this asks for the sync frame nearest time 0.
                // If none comes back, the next call retries at 500000 microseconds, which is half
                // a second in.
                frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                if (frameAtTime == null) {
                    frameAtTime = mediaMetadataRetriever.getFrameAtTime(500000L);
                }
            } finally {
                // Released before the null check, so the retriever is freed whether or not a frame was
                // found, and also when opening or reading fails.
                mediaMetadataRetriever.release();
            }
            if (frameAtTime == null) {
                return null;
            }
            // The name embeds System.currentTimeMillis(), so each run normally writes a new file
            // under getCacheDir() instead of replacing an earlier thumbnail.
            File file = new File(context.getCacheDir(), "vthumb_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 85 is on the 0 to 100 JPEG scale. If compress throws, the stream is
                // closed with that throwable attached and the throwable is rethrown. An Exception
                // then reaches the outer catch and yields null.
                frameAtTime.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
            } catch (Throwable th) {
                Closeable2.closeFinally(fileOutputStream, th);
                throw th;
            }
            Closeable2.closeFinally(fileOutputStream, null);
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
