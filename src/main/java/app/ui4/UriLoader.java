/*
 * Coroutine body that copies the content at a Uri into the app cache through
 * ComposeUtils.copyUriToCache. It returns whatever that call returns as the coroutine's result.
 * create rebuilds it with the same context and uri for each run, and invoke starts that copy with
 * Unit.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;
import app.ui3.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UriLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public UriLoader(Continuation continuation, Context context, Uri uri) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UriLoader(continuation, this.context, this.uri);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UriLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // Nothing here suspends, so the copy runs on whichever dispatcher the caller used. Its
        // result, or any exception it throws, passes straight out to the caller.
        return ComposeUtils.copyUriToCache(this.context, this.uri);
    }
}
