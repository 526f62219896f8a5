package app.ui4;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class LaunchFlagCoroutine extends S4.i_2 implements Z4.e_2 {

    public final j5.t_2 scope;
    public final MutableState reference;
    public final List items;
    public final S0.c0_2 index;
    public final MutableState reservations;

    public LaunchFlagCoroutine(j5.t_2 scope, MutableState reference, List items, S0.c0_2 index, MutableState reservations, Q4.c_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.reference = reference;
        this.items = items;
        this.index = index;
        this.reservations = reservations;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new LaunchFlagCoroutine(scope, reference, items, index, reservations, continuation);
    }

    /**
     * Calls create and then invokeSuspend directly. Whatever invokeSuspend returns is discarded.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((LaunchFlagCoroutine) create(p1, (Q4.c_2) p2)).invokeSuspend(M4.B_2.a);
        return M4.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSuspended = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        int refreshCount = CartRefresher.refreshCount;
        // reference is set to true before the ItemCycleCoroutine is handed to j5.v_2.t, so that
        // coroutine never sees the earlier value.
        reference.setValue(Boolean.TRUE);
        ItemCycleCoroutine body = new ItemCycleCoroutine(items, index, reservations, reference, null);
        j5.v_2.t(scope, null, null, body, 3);
        return M4.B_2.a;
    }
}
