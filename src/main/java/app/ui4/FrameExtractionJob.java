/*
 * Reads the frame at time zero of the media file at path and returns it as a Bitmap, or null when
 * anything fails. It runs as a one-shot coroutine body: invoke builds a fresh instance through
 * create and calls invokeSuspend directly. Unlike the other lambdas here, its result is the bitmap
 * itself rather than Unit.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FrameExtractionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;

    /** As the Kotlin loaders build it, before the coroutine machinery hands it a continuation. */
    public FrameExtractionJob(String path) {
        this(path, null);
    }

    public FrameExtractionJob(String path, Continuation continuation) {
        super(2, continuation);
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance holding the same path and the supplied continuation; the
        // value argument is ignored.
        return new FrameExtractionJob(this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns whatever invokeSuspend returns, so callers of invoke receive the Bitmap or null.
        return ((FrameExtractionJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.path, N4.EmptyMap.INSTANCE);
            // Time 0 microseconds asks for the frame at the very start. getFrameAtTime can itself
            // return null when no frame is found, and that null is returned unchanged.
            bitmap = mediaMetadataRetriever.getFrameAtTime(0L, 2);
            // Release sits inside the try block, so on success the retriever is freed before the
            // bitmap is returned.
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            // any failure, including during release, yields no frame
            bitmap = null;
            // A null retriever here means its construction failed, so there is nothing to release.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }
}
