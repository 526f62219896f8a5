/*
 * Coroutine body that builds a NearbyUsersFetcher from the permission, flag and result states and
 * hands it, with the captured scope, to j5.v_2.t. It then calls NearbyUiKt.LaunchStateEffect with
 * the enabled state and that same scope, and finally writes false to the busy state, all in one
 * pass. create copies all six captured values into a new instance, and invoke runs that instance
 * with Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class LaunchCaptureTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState resultState;
    public final MutableState permissionState;
    public final MutableState flagState;
    public final MutableState enabledState;
    public final MutableState busyState;

    /**
     * Parameter order differs from field order: state goes to permissionState, state2 to
     * flagState, state3 to resultState, state4 to enabledState and state5 to busyState. create
     * depends on passing them back in exactly this order.
     */
    public LaunchCaptureTask(kotlin.coroutines.Continuation continuation, MutableState state, MutableState state2,
                             MutableState state3, MutableState state4, MutableState state5,
                             kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.permissionState = state;
        this.flagState = state2;
        this.resultState = state3;
        this.enabledState = state4;
        this.busyState = state5;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LaunchCaptureTask(continuation, permissionState, flagState, resultState,
                enabledState, busyState, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCaptureTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        MutableState state = this.resultState;
        MutableState state2 = this.permissionState;
        NearbyUsersFetcher fetcher = new NearbyUsersFetcher(state2, flagState, state, null);
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        j5.v_2.t(coroutineScope, null, null, fetcher, 3);
        app.ui.NearbyUiKt.LaunchStateEffect(enabledState, coroutineScope);
        // busyState is cleared last, only after both calls above have returned.
        busyState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
