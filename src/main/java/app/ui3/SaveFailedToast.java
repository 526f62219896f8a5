/*
 * Coroutine body that shows a short toast saying the save failed and asking the user to retry,
 * using the stored context. It never suspends and returns Unit once the toast is shown.
 */
package app.ui3;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SaveFailedToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance keeps the same context. The value argument is not stored.
        return new SaveFailedToast(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFailedToast) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Toast.makeText needs a thread with a Looper, so this body must run on one such as the
        // main thread. The value 0 is the short duration.
        Toast.makeText(context, "保存失败，请重试", 0).show();
        return Unit.INSTANCE;
    }
}
