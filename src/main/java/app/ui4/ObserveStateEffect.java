/*
 * Coroutine body that, each time it runs, calls CheckInUi.runEffects once with the captured data,
 * refreshing and error states and the coroutine scope, then returns Unit without suspending.
 * create clones the captured values into a new instance for the given continuation, and invoke
 * runs that clone with Unit as its input.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class ObserveStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final MutableState $dataState$delegate;
    public final MutableState $error$delegate;
    public final MutableState $isRefreshing$delegate;

    /**
     * Unlike the other effects in this package, the continuation comes first and the scope last;
     * create passes the three states back in the same order they are stored.
     */
    public ObserveStateEffect(kotlin.coroutines.Continuation continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(2, continuation);
        this.$coroutineScope = coroutineScope;
        this.$dataState$delegate = mutableState;
        this.$isRefreshing$delegate = mutableState2;
        this.$error$delegate = mutableState3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ObserveStateEffect(continuation, this.$dataState$delegate, this.$isRefreshing$delegate, this.$error$delegate, this.$coroutineScope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStateEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // runEffects receives the scope second, between the data state and the refreshing state,
        // not in constructor order.
        CheckInUi.runEffects(this.$dataState$delegate, this.$coroutineScope, this.$isRefreshing$delegate, this.$error$delegate);
        return kotlin.Unit.INSTANCE;
    }
}
