/*
 * A suspend lambda over a CoroutineScope that carries two booleans, a Function1 and two states,
 * and create copies them into each new instance. Its body only rethrows a failed incoming result
 * through ResultKt.throwOnFailure and then completes with Unit, so running it changes no state.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isGroup;
    public final boolean isFriend;
    public final Function1 callback;
    public final MutableState sending;
    public final MutableState state;

    public EmptyCoroutine(boolean isGroup, boolean isFriend, Function1 callback, MutableState sending, MutableState state, Continuation completion) {
        super(2, completion);
        this.isGroup = isGroup;
        this.isFriend = isFriend;
        this.callback = callback;
        this.sending = sending;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean friend = isFriend;
        Function1 onResult = callback;
        return new EmptyCoroutine(isGroup, friend, onResult, sending, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the given continuation and runs its body once. It
        // returns Unit directly rather than the body's result.
        EmptyCoroutine coroutine = (EmptyCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
