/*
 * Holds the suspended state of ChatActions.handleRemoteMessage between resumptions: a
 * ChatViewModel, a MutableState, the last result and the label word.
 */
package app.ui4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chat.ChatViewModel;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class ContinuationState extends ContinuationImpl {
    public ChatViewModel viewModel;
    public MutableState state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call below as a resumption rather than a fresh
        // call. handleRemoteMessage then gets null for its first two arguments and this
        // continuation as its third.
        this.label |= Integer.MIN_VALUE;
        return ChatActions.handleRemoteMessage(null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
