/*
 * Coroutine body with arity 2 that reads the publish job's video URI, passes it with the context
 * to CoverPreview.copyUriToCache, and completes with that call's result. create clones it with the
 * same context and job for a new continuation. invoke runs create and then invokeSuspend, so each
 * call starts on a fresh instance.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PublishJob model;

    public LoadImageCoroutine(Context context, PublishJob model, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadImageCoroutine(this.context, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImageCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the body runs straight through to
        // the copy call.
        ResultKt.throwOnFailure(result);
        Uri videoUri = this.model.getVideoUri();
        return CoverPreview.copyUriToCache(this.context, videoUri);
    }
}
