/*
 * Coroutine body that applies the enabled flag captured at construction. True sets enabledState to
 * TRUE and hides both the hint and the error through ChatScreenUtils; false only sets enabledState
 * to FALSE. invoke runs a fresh copy from create, which carries over the flag and the three states
 * and drops the scope argument.
 */
package app.ui4;

import app.icons.b7;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleFlagsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState enabledState;
    public final MutableState hintState;
    public final MutableState errorState;

    public ToggleFlagsLambda(boolean enabled, MutableState enabledState, MutableState hintState,
            MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.enabledState = enabledState;
        this.hintState = hintState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleFlagsLambda(enabled, enabledState, hintState, errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleFlagsLambda lambda = (ToggleFlagsLambda) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        boolean value = enabled;
        // The false branch leaves hintState and errorState as they were, so they are hidden only
        // when enabling. For example, enabling while an error shows calls setErrorVisible with
        // false, while disabling keeps whatever is visible.
        if (value) {
            enabledState.setValue(Boolean.TRUE);
            ChatScreenUtils.setHintVisible(hintState, false);
            ChatScreenUtils.setErrorVisible(errorState, false);
        } else {
            enabledState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
