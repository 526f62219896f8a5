/*
 * Suspend lambda that sets a Boolean state to FALSE when its captured value is false, and leaves
 * the state untouched when the value is true. invoke creates a new instance on the given
 * continuation, runs the body once and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final MutableState state;

    public ResetFlagCoroutine(boolean value, MutableState state, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        return new ResetFlagCoroutine(value, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, so a failed resumption never touches the
        // state.
        ResultKt.throwOnFailure(result);
        if (!value) {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
