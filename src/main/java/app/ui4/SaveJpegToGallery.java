/*
 * Runs a coroutine body that calls app.ui.MusicShareUi.copyUriToCacheFile with the stored context,
 * the stored Uri and the extension "jpg", and returns whatever that call returns as the
 * coroutine's result.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;

public final class SaveJpegToGallery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Uri uri;
    public final Context context;
    /**
     * The continuation comes first, then context and uri; create passes them in this same order.
     */
    public SaveJpegToGallery(kotlin.coroutines.Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SaveJpegToGallery(continuation, this.context, this.uri);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveJpegToGallery) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        Uri inputUri = this.uri;
        // The extension is always jpg, whatever the Uri refers to.
        return app.ui.MusicShareUi.copyUriToCacheFile(this.context, inputUri, "jpg");
    }
}
