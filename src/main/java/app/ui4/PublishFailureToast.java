/*
 * Coroutine body with arity 2 that shows a fixed Toast message with the captured Context and
 * completes with Unit. create copies the context into a new instance for each continuation. invoke
 * chains create and invokeSuspend, so every launch runs on its own instance.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PublishFailureToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public PublishFailureToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishFailureToast(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublishFailureToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Duration 1 is Toast.LENGTH_LONG. show queues the toast with the system, and the body
        // returns without waiting for it to appear.
        Toast.makeText(this.$context, "\u53d1\u5e03\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5", 1).show();
        return Unit.INSTANCE;
    }
}
