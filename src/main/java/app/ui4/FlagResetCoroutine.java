/*
 * Coroutine body that runs once and may set $initializedState to true, using
 * CallScreenKt.writeFlag. create copies the three captured values into a fresh instance. invoke
 * runs that instance's body at once and returns Unit rather than the body's result.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.CallScreenKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $defaultValue;
    public final MutableState $flagState;
    public final MutableState $initializedState;

    public FlagResetCoroutine(boolean defaultValue, MutableState flagState, MutableState initializedState, Continuation continuation) {
        super(2, continuation);
        this.$defaultValue = defaultValue;
        this.$flagState = flagState;
        this.$initializedState = initializedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$initializedState;
        return new FlagResetCoroutine(this.$defaultValue, this.$flagState, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagResetCoroutine flagResetCoroutine = (FlagResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The write happens only when both are false: readCameraOn false and $defaultValue false
        // writes true. If either one is true, the state keeps its current value.
        if (!CallScreenKt.readCameraOn(this.$flagState) && !this.$defaultValue) {
            CallScreenKt.writeFlag(this.$initializedState, true);
        }
        return Unit.INSTANCE;
    }
}
