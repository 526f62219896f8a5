/*
 * Runs as a coroutine body that clears a MutableState flag when the captured enabled value is
 * false and leaves it alone otherwise. invoke builds a fresh instance through create with the same
 * enabled value and flag, runs it once and returns Unit.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState flag;

    public ResetFlagLambda(boolean enabled, MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagLambda(this.enabled, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFlagLambda resetFlagLambda = (ResetFlagLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // This only ever writes false and never sets the flag to true. For example, with enabled
        // false and flag true, the flag becomes false; with enabled true, the flag keeps whatever
        // value it had.
        if (!this.enabled) {
            this.flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
