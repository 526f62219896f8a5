/*
 * Reads a media item's metadata value for key 9 as a whole number inside a coroutine body,
 * returning 0 when anything goes wrong. invokeSuspend first opens the Uri read-only through the
 * content resolver and gives the file descriptor to a MediaMetadataRetriever. If that throws, it
 * falls back to the retriever's own Context-and-Uri loading, then releases the retriever.
 */
package app.ui3;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;

    public DurationLoader(Continuation continuation, Context context, Uri uri) {
        // Arity 2 matches invoke(scope, continuation); create copies the captured context and Uri
        // into a new instance.
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DurationLoader(continuation, this.$context, this.$uri);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.$uri;
        Context context = this.$context;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        long duration = 0L;
        try {
            try {
                // The descriptor is closed right after setDataSource, whether that call succeeded
                // or threw. If the resolver returns null, no source is set on this path.
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (descriptor != null) {
                    try {
                        mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor());
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(descriptor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(descriptor, null);
                }
            } catch (Throwable e) {
                // fall back to letting the retriever resolve the uri itself
                mediaMetadataRetriever.setDataSource(context, uri);
            }
            String metadata = mediaMetadataRetriever.extractMetadata(9);
            // A missing or non-numeric value leaves the result at 0: "abc" gives 0, while "12345"
            // gives 12345.
            if (metadata != null) {
                Long parsed = StringsKt.toLongOrNull(metadata);
                if (parsed != null) {
                    duration = parsed;
                }
            }
        } catch (Throwable ignored) {
        }
        // Release runs even after a failure and its own errors are ignored, so the caller only
        // receives a Long.
        try {
            mediaMetadataRetriever.release();
        } catch (Throwable ignored) {
        }
        return new Long(duration);
    }
}
