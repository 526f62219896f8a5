/*
 * Holds the suspend state of FriendRequestSync.fetchPendingRequests, keeping a MutableState, a
 * ChatViewModel, the label and the last result between suspensions; resuming re-enters that
 * function with this object.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchQuoteContinuation extends ContinuationImpl {
    public MutableState quoteState;
    public int label;
    public ChatViewModel repo;
    public Object result;

    public FetchQuoteContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the saved frame.
        this.label |= Integer.MIN_VALUE;
        return FriendRequestSync.fetchPendingRequests(0, null, null, null, this);
    }
}
