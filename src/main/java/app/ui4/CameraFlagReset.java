/*
 * Coroutine body that writes true to granted when ScanScreenKt.readBoolean reports requested as
 * false, and otherwise leaves both states alone. create copies the two captured states into a
 * fresh instance, and invoke runs that copy once with Unit, finishing without suspending.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class CameraFlagReset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState requested;
    public final MutableState granted;

    public CameraFlagReset(MutableState state, MutableState state2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.requested = state;
        this.granted = state2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CameraFlagReset(requested, granted, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraFlagReset) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // Only granted is ever written. requested is read once per run, so a change to it after
        // this check has no effect until the block runs again.
        if (!ScanScreenKt.readBoolean(requested)) {
            Boolean trueValue = true;
            granted.setValue(trueValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
