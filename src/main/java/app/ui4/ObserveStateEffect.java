package app.ui4;

import androidx.compose.runtime.MutableState;

/**
 * Holds the states and scope that it hands to CheckInUi.runEffects, and does no other work itself.
 */
public final class ObserveStateEffect extends S4.i_2 implements Z4.e_2 {
    public final j5.t_2 $coroutineScope;
    public final MutableState $dataState$delegate;
    public final MutableState $error$delegate;
    public final MutableState $isRefreshing$delegate;

    public ObserveStateEffect(Q4.c_2 continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, j5.t_2 coroutineScope) {
        super(2, continuation);
        this.$coroutineScope = coroutineScope;
        this.$dataState$delegate = mutableState;
        this.$isRefreshing$delegate = mutableState2;
        this.$error$delegate = mutableState3;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        // The constructor takes the continuation first and the scope last, with the data,
        // refreshing and error states in between. Keep this order when passing the captured
        // fields.
        return new ObserveStateEffect(continuation, this.$dataState$delegate, this.$isRefreshing$delegate, this.$error$delegate, this.$coroutineScope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStateEffect) create(obj, (Q4.c_2) obj2)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        CheckInUi.runEffects(this.$dataState$delegate, this.$coroutineScope, this.$isRefreshing$delegate, this.$error$delegate);
        return M4.B_2.a;
    }
}
