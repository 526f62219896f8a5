/*
 * Runs as a coroutine body that reads a flag from the shared state through CallScreenKt2.readFlag
 * and passes it to the audio router's setEnabled, finishing in one step without suspending. create
 * builds a fresh copy bound to a new continuation, and invoke runs that copy's body at once.
 */
package app.ui4;

import app.notification.CallAudioRouter;
import app.ui.CallScreenKt2;
import androidx.compose.runtime.MutableState;

public final class StateReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CallAudioRouter audioRouter;

    /**
     * Read only through CallScreenKt2.readFlag, and shared by every copy that create makes.
     */
    public final MutableState state;

    public StateReporter(CallAudioRouter audioRouter, MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.audioRouter = audioRouter;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateReporter(this.audioRouter, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call and its body is run directly; the value of
        // invokeSuspend is not used, and Unit is returned.
        StateReporter stateReporter = (StateReporter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // The flag is read on every run, so each run passes the value held at that moment.
        boolean flag = CallScreenKt2.readFlag(this.state);
        this.audioRouter.setEnabled(flag);
        return kotlin.Unit.INSTANCE;
    }
}
