package app.ui4;

import app.notification.CallAudioRouter;
import app.ui.CallScreenKt2;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that copies the flag read from state into audioRouter. It has no suspension
 * point, so each run completes within one invokeSuspend call.
 */
public final class StateReporter extends S4.i_2 implements Z4.e_2 {

    public final CallAudioRouter audioRouter;

    public final MutableState state;

    public StateReporter(CallAudioRouter audioRouter, MutableState state, Q4.c_2 continuation) {
        super(2, continuation);
        this.audioRouter = audioRouter;
        this.state = state;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new StateReporter(this.audioRouter, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for every invocation, and it reuses the same audioRouter and
        // state.
        StateReporter stateReporter = (StateReporter) create((j5.t_2) obj, (Q4.c_2) obj2);
        M4.B_2 unit = M4.B_2.a;
        stateReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.a_2 suspended = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        boolean flag = CallScreenKt2.readFlag(this.state);
        this.audioRouter.setEnabled(flag);
        return M4.B_2.a;
    }
}
