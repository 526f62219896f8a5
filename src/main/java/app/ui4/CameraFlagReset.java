package app.ui4;

import androidx.compose.runtime.MutableState;

/**
 * Single-step coroutine body that never suspends. When readBoolean on requested returns false,
 * granted becomes true; otherwise nothing changes.
 */
public final class CameraFlagReset extends S4.SuspendLambda implements Z4.Function2 {
    public final MutableState requested;
    public final MutableState granted;

    /**
     * create passes requested first and granted second. Swapping them would change which value is
     * read and which is written.
     */
    public CameraFlagReset(MutableState state, MutableState state2, Q4.Continuation continuation) {
        super(2, continuation);
        this.requested = state;
        this.granted = state2;
    }

    @Override
    public final Q4.Continuation create(Object obj, Q4.Continuation continuation) {
        return new CameraFlagReset(requested, granted, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraFlagReset) create((j5.CoroutineScope) obj, (Q4.Continuation) obj2)).invokeSuspend(M4.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.CoroutineSingletons coroutineSingletons = R4.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        if (!ScanScreenKt.readBoolean(requested)) {
            Boolean trueValue = true;
            granted.setValue(trueValue);
        }
        return M4.Unit.a;
    }
}
