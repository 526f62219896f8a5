/*
 * Runs as a coroutine body that asks the CallViewModel to start a video call to targetId once the
 * screen is ready. Each run reads the ready and callStarted states and uses callStarted as a
 * one-way latch. invoke makes a fresh instance through create and runs it once.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.chat.CallViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class VideoSelectedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean blocked;
    public final CallViewModel callViewModel;
    public final int targetId;
    public final MutableState ready;
    public final MutableState callStarted;

    public VideoSelectedHandler(boolean blocked, CallViewModel callViewModel, int targetId, MutableState ready, MutableState callStarted, Continuation continuation) {
        super(2, continuation);
        this.blocked = blocked;
        this.callViewModel = callViewModel;
        this.targetId = targetId;
        this.ready = ready;
        this.callStarted = callStarted;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoSelectedHandler(this.blocked, this.callViewModel, this.targetId, this.ready, this.callStarted, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VideoSelectedHandler videoSelectedHandler = (VideoSelectedHandler) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        videoSelectedHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // the video call is started only once
        if (!this.blocked && ((Boolean) this.ready.getValue()).booleanValue() && !((Boolean) this.callStarted.getValue()).booleanValue()) {
            // The latch is set before startCall, so it stays set even if startCall throws.
            this.callStarted.setValue(Boolean.TRUE);
            // The call type is passed as the literal "video".
            this.callViewModel.startCall(this.targetId, "video");
        }
        return Unit.INSTANCE;
    }
}
