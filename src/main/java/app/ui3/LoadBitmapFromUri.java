/*
 * Loads an image from a content Uri as an ARGB_8888 bitmap inside a coroutine. The Uri is opened
 * once to read only the dimensions, and a power-of-two sample size is picked so that each side
 * divided by it is at most 2048. The Uri is then opened a second time to decode with that sample
 * size. A missing stream, a non-positive size, or any error raised while opening or decoding ends
 * in a null result rather than an exception.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBitmapFromUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri imageUri;

    public LoadBitmapFromUri(Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.imageUri = uri;
    }

    /**
     * Each coroutine start gets a fresh instance that carries the same context and Uri. The value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBitmapFromUri(continuation, context, imageUri);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapFromUri) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure. There is no suspension point,
        // so the whole two-pass decode runs in a single call of this method.
        ResultKt.throwOnFailure(result);
        Context appContext = context;
        Uri uri = imageUri;
        try {
            // First pass reads only the image bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds pass consumes this stream, which is why the full decode below has to open
            // a second one.
            InputStream boundsStream = appContext.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        // closeFinally closes the stream. If closing also fails, that error is
                        // attached to the original before it reaches the outer catch.
                        CloseableKt.closeFinally(boundsStream, error);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(boundsStream, null);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            // The method stops with null whenever the bounds pass produced no usable size.
            if (width <= 0 || height <= 0) {
                return null;
            }
            // Double the sample size until both sides fit within 2048 pixels
            int sampleSize = 1;
            // Integer division is used. Example for 5000x3000: 5000 > 2048 gives 2, 2500 > 2048
            // gives 4, then 1250 and 750 both fit, so sampleSize ends at 4.
            while ((width / sampleSize) > 2048 || (height / sampleSize) > 2048) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream imageStream = appContext.getContentResolver().openInputStream(uri);
            if (imageStream != null) {
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(imageStream, null, decodeOptions);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(imageStream, error);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(imageStream, null);
                return bitmap;
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
