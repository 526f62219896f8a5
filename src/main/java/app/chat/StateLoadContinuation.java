package app.chat;

import S4.c_2;

public final class StateLoadContinuation extends c_2 {
    public ChatViewModel viewModel;
    public Object result;
    public int label;
    public final ChatViewModel outer;


    public StateLoadContinuation(ChatViewModel chatViewModel, c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadConversations continues from the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadConversations(this);
    }
}
