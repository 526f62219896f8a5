/*
 * Holds resume state for ChatViewModel.fetchPendingRequestCount: when resumed it keeps the
 * delivered result, sets the sign bit of label and calls fetchPendingRequestCount again with
 * itself as the continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public ChatViewModel viewModel;
    public Object result;
    public int label;
    public final ChatViewModel outer;


    public FetchContinuation(ChatViewModel chatViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPendingRequestCount(this);
    }
}
