/*
 * Coroutine body that starts a voice call for index idx at most once per hasAutoPlayed state. It
 * acts only when the prompt is not static, shouldAutoPlay is true and hasAutoPlayed is false.
 * create copies the captured values for a new continuation, invoke runs the copy with Unit, and
 * nothing suspends.
 */
package app.ui4;

import app.chat.CallViewModel;
import androidx.compose.runtime.MutableState;

public final class PlayVoicePromptEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $hasAutoPlayed$delegate;
    public final int $idx;
    public final boolean $isStatic;
    public final MutableState $shouldAutoPlay$delegate;
    public final CallViewModel $vm;

    public PlayVoicePromptEffect(boolean z, CallViewModel callViewModel, int i, MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$isStatic = z;
        this.$vm = callViewModel;
        this.$idx = i;
        this.$shouldAutoPlay$delegate = mutableState;
        this.$hasAutoPlayed$delegate = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayVoicePromptEffect(this.$isStatic, this.$vm, this.$idx, this.$shouldAutoPlay$delegate, this.$hasAutoPlayed$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayVoicePromptEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // Example: isStatic false, shouldAutoPlay true and hasAutoPlayed false starts the call.
        // Any later run then sees hasAutoPlayed true and skips, as does any run with isStatic
        // true.
        if (!this.$isStatic && ((Boolean) this.$shouldAutoPlay$delegate.getValue()).booleanValue() && !((Boolean) this.$hasAutoPlayed$delegate.getValue()).booleanValue()) {
            // The flag is written before startCall, so it stays true even if startCall throws, and
            // no rerun retries the call.
            this.$hasAutoPlayed$delegate.setValue(Boolean.TRUE);
            this.$vm.startCall(this.$idx, "voice");
        }
        return kotlin.Unit.INSTANCE;
    }
}
