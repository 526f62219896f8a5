package app.ui4;

/**
 * Coroutine body with arity 2 (scope, continuation). invokeSuspend never returns
 * COROUTINE_SUSPENDED, so the whole body runs in one call and always ends with Unit.
 */
public final class LaunchCaptureTask extends S4.SuspendLambda implements Z4.Function2 {
    public final j5.CoroutineScope scope;
    public final S0.d0_2 resultState;
    public final S0.d0_2 permissionState;
    public final S0.d0_2 flagState;
    public final S0.d0_2 enabledState;
    public final S0.d0_2 busyState;

    /**
     * Parameter order differs from field order: state goes to permissionState and state3 to
     * resultState. create passes the fields back in this same order, so both places must change
     * together.
     */
    public LaunchCaptureTask(Q4.Continuation continuation, S0.d0_2 state, S0.d0_2 state2,
                             S0.d0_2 state3, S0.d0_2 state4, S0.d0_2 state5,
                             j5.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.permissionState = state;
        this.flagState = state2;
        this.resultState = state3;
        this.enabledState = state4;
        this.busyState = state5;
    }

    @Override
    public final Q4.Continuation create(Object obj, Q4.Continuation continuation) {
        return new LaunchCaptureTask(continuation, permissionState, flagState, resultState,
                enabledState, busyState, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCaptureTask) create((j5.CoroutineScope) obj, (Q4.Continuation) obj2)).invokeSuspend(M4.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.CoroutineSingletons coroutineSingletons = R4.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        S0.d0_2 state = this.resultState;
        S0.d0_2 state2 = this.permissionState;
        NearbyUsersFetcher fetcher = new NearbyUsersFetcher(state2, flagState, state, null);
        j5.CoroutineScope coroutineScope = this.scope;
        // The result of this call is discarded and nothing here waits on the fetcher, so busyState
        // is set to false in the same step.
        j5.v_2.t(coroutineScope, null, null, fetcher, 3);
        Z3.J3_2.e(enabledState, coroutineScope);
        busyState.setValue(Boolean.FALSE);
        return M4.Unit.a;
    }
}
