/*
 * Coroutine body that sets the attachment panel according to the emoji panel's visibility, read
 * once when the body runs. If the emoji panel is visible, the attachment panel is hidden and its
 * reset token is set to 0. Otherwise the attachment panel is shown and the token is left
 * unchanged. create and invoke make a fresh instance per start over the same three state objects,
 * and the body never suspends.
 */
package app.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

public final class ToggleStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $emojiPanelVisible$delegate;
    public final MutableState $attachmentPanelVisible$delegate;
    public final MutableIntState $attachmentPanelResetToken$delegate;

    public ToggleStateAction(State state, MutableState mutableState, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.$emojiPanelVisible$delegate = state;
        this.$attachmentPanelVisible$delegate = mutableState;
        this.$attachmentPanelResetToken$delegate = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleStateAction(this.$emojiPanelVisible$delegate, this.$attachmentPanelVisible$delegate, this.$attachmentPanelResetToken$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleStateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The State must hold a non-null Boolean. It is read when the body runs, not when the
        // instance was created, so a change made in between is seen.
        if (((Boolean) this.$emojiPanelVisible$delegate.getValue()).booleanValue()) {
            ChatScreenKt.setAttachmentPanelVisible(this.$attachmentPanelVisible$delegate, false);
            // The token is reset only on the hiding path; showing the panel keeps whatever value
            // it had.
            ChatScreenKt.setAttachmentPanelResetToken(this.$attachmentPanelResetToken$delegate, 0);
        } else {
            ChatScreenKt.setAttachmentPanelVisible(this.$attachmentPanelVisible$delegate, true);
        }
        return Unit.INSTANCE;
    }
}
