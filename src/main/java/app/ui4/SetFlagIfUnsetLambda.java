/*
 * Runs as a coroutine body that writes true to flag through CallScreenKt2.writeFlag when the
 * condition state reads false and skip is false. Each invoke makes a fresh instance through create
 * with the same references and runs it once.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui.CallScreenKt2;
import androidx.compose.runtime.MutableState;

public final class SetFlagIfUnsetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skip;
    public final MutableState condition;
    public final MutableState flag;

    public SetFlagIfUnsetLambda(boolean skip, MutableState condition, MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.skip = skip;
        this.condition = condition;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetFlagIfUnsetLambda(this.skip, this.condition, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetFlagIfUnsetLambda setFlagIfUnsetLambda = (SetFlagIfUnsetLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setFlagIfUnsetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // condition is read when the body runs, while skip was fixed at construction. With
        // condition false and skip false, the flag is written; if either is true, nothing happens.
        // The flag is never written false here, and a null in condition throws on unboxing.
        if (!((Boolean) this.condition.getValue()).booleanValue() && !this.skip) {
            CallScreenKt2.writeFlag(this.flag, true);
        }
        return Unit.INSTANCE;
    }
}
