/*
 * Coroutine body that makes an integer MutableState equal to a target value, writing only when the
 * current value differs. It finishes in one step. create rebuilds it from the same target and
 * state.
 */
package app.navigation2;

public final class SyncValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final int target;

    public SyncValueCoroutine(int i, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = i;
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new SyncValueCoroutine(this.target, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncValueCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The comparison skips a redundant write. A state holding 3 with target 3 is left alone,
        // while a state holding 2 becomes 3. The state's value must be a Number, or this cast
        // throws.
        if (((Number) this.state.getValue()).intValue() != this.target) {
            this.state.setValue(Integer.valueOf(this.target));
        }
        return kotlin.Unit.INSTANCE;
    }
}
