/*
 * Runs a coroutine body that starts a VideoDetailLaunch, built from a stored index and six states,
 * by passing it to j5.v_2.t with the stored scope. create copies every field into a fresh instance
 * bound to the new continuation, and invoke builds that copy and runs invokeSuspend on it at once,
 * so the constructed instance serves as a template. The body returns Unit right after handing off
 * the task.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class LaunchPinnedTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final int index;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;

    public LaunchPinnedTask(
            kotlinx.coroutines.CoroutineScope scope,
            int index,
            MutableState stateA,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            MutableState stateE,
            MutableState stateF,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.scope = scope;
        this.index = index;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LaunchPinnedTask(
                this.scope, this.index, this.stateA, this.stateB,
                this.stateC, this.stateD, this.stateE, this.stateF, continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchPinnedTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        // The task receives the index and the six states in the order they were stored, with a
        // null continuation.
        VideoDetailLaunch loader = new VideoDetailLaunch(
                this.index,
                this.stateA,
                this.stateB,
                this.stateC,
                this.stateD,
                this.stateE,
                this.stateF,
                null
        );

        // Uses the captured scope field, not the scope that invoke received.
        j5.v_2.t(this.scope, null, null, loader, 3);

        return kotlin.Unit.INSTANCE;
    }
}
