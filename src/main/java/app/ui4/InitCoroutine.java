/*
 * Suspend block that, when run, calls PaymentAlertHelper.retryLocationPermission once and finishes
 * without suspending.
 */
package app.ui4;

import app.notification.PaymentAlertHelper;

public final class InitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is dropped: the body captures no state, so a new instance needs only
        // the continuation.
        return new InitCoroutine(2, continuation);
    }

    /**
     * Each call builds a fresh instance through create and runs its body straight away; whatever
     * invokeSuspend returns is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((InitCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        PaymentAlertHelper.retryLocationPermission();
        return kotlin.Unit.INSTANCE;
    }

    public InitCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
