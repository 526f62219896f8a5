/*
 * Coroutine body that sets visibleState to true and then passes a new LoadListTask to j5.v_2.t
 * along with the captured scope. The task gets the loading, result and visible states.
 * invokeSuspend never returns the suspended marker, so the single call in invoke runs the whole
 * body. create builds a fresh copy with the same captured states for each run.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MarkAndLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visibleState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState resultState;

    public MarkAndLaunchCoroutine(Continuation continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.visibleState = mutableState;
        this.scope = coroutineScope;
        this.loadingState = mutableState2;
        this.resultState = mutableState3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MutableState mutableState = this.loadingState;
        MutableState mutableState2 = this.resultState;
        return new MarkAndLaunchCoroutine(continuation, this.visibleState, mutableState, mutableState2, this.scope);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so one MarkAndLaunchCoroutine can be started more
        // than once.
        MarkAndLaunchCoroutine markAndLaunchCoroutine = (MarkAndLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markAndLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        Boolean bool = Boolean.TRUE;
        MutableState mutableState = this.visibleState;
        // Visible is set before the task is created, so the flag is already true when LoadListTask
        // is handed off.
        mutableState.setValue(bool);
        LoadListTask loadListTask = new LoadListTask(this.loadingState, this.resultState, mutableState, null);
        // The null passed to LoadListTask is its continuation slot; this body returns Unit right
        // after the hand-off.
        j5.v_2.t(this.scope, null, null, loadListTask, 3);
        return Unit.INSTANCE;
    }
}
