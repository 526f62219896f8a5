/*
 * Suspend block that sets reference to true and then hands an ItemCycleCoroutine, built from the
 * same items, index, reservations and reference, to j5.v_2.t with the captured scope. No holder is
 * copied, so the started job receives the very state objects the caller passed in.
 */
package app.ui4;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class LaunchFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState reference;
    public final List items;
    public final MutableIntState index;
    public final MutableState reservations;

    public LaunchFlagCoroutine(kotlinx.coroutines.CoroutineScope scope, MutableState reference, List items, MutableIntState index, MutableState reservations, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.reference = reference;
        this.items = items;
        this.index = index;
        this.reservations = reservations;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Passes every captured holder straight into the new instance, so a restarted block works
        // on the same state objects.
        return new LaunchFlagCoroutine(scope, reference, items, index, reservations, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((LaunchFlagCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        int refreshCount = CartRefresher.refreshCount;
        // Set before the cycle job is built and handed off, so reference already holds true when
        // that job receives it.
        reference.setValue(Boolean.TRUE);
        ItemCycleCoroutine body = new ItemCycleCoroutine(items, index, reservations, reference, null);
        j5.v_2.t(scope, null, null, body, 3);
        return kotlin.Unit.INSTANCE;
    }
}
