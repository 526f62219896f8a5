/*
 * Coroutine body that copies one boolean Compose state into the camera controller's torch, but
 * only while a second boolean state is true. create returns a fresh instance that holds the same
 * controller and both states, bound to the given continuation. invoke calls create and then runs
 * invokeSuspend once on that new instance, so each run reads both states at that moment and never
 * suspends.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class FlagSyncLambda
    extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.camera.view.LifecycleCameraController flagSink;
    public final MutableState enabledState;
    public final MutableState amountState;

    public FlagSyncLambda(androidx.camera.view.LifecycleCameraController flagSink, MutableState enabledState, MutableState amountState, kotlin.coroutines.Continuation continuation) {
        // The 2 passed to SuspendLambda is the lambda's arity, matching the two parameters of
        // Function2.
        super(2, continuation);
        this.flagSink = flagSink;
        this.enabledState = enabledState;
        this.amountState = amountState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FlagSyncLambda(
            this.flagSink,
            this.enabledState,
            this.amountState,
            continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlagSyncLambda lambda = (FlagSyncLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke returns Unit in every case.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // Forward the second flag only while the first one is set.
        if ((Boolean) this.enabledState.getValue()) {
            // The cast requires amountState to hold a Boolean: any other type throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            boolean enabled = (Boolean) this.amountState.getValue();
            this.flagSink.enableTorch(enabled);
        }

        return kotlin.Unit.INSTANCE;
    }
}
