package app.ui4;

import android.content.Context;
import android.net.Uri;

public final class SaveJpegToGallery extends S4.i_2 implements Z4.e_2 {
    public final Uri uri;
    public final Context context;
    /**
     * Parameter order is continuation, context, uri.
     */
    public SaveJpegToGallery(Q4.c_2 continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new SaveJpegToGallery(continuation, this.context, this.uri);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveJpegToGallery) create((j5.t_2) scope, (Q4.c_2) continuation)).invokeSuspend(M4.B_2.a);
    }

    /**
     * Writes nothing itself. The coroutine's result is whatever MusicShareUi.copyUriToCacheFile
     * returns for this uri with the "jpg" argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        Uri inputUri = this.uri;
        return app.ui.MusicShareUi.copyUriToCacheFile(this.context, inputUri, "jpg");
    }
}
