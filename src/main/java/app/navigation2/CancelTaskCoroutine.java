/*
 * Coroutine body that reports an incoming call as "cancelled" through the chat view model and then
 * clears the incoming call on the call view model. It finishes in one step without suspending.
 * create copies the three captured references into a new instance for each continuation, and
 * invoke runs that copy at once.
 */
package app.navigation2;

import app.chat.CallViewModel;
import app.chat.ChatViewModel;
import app.chat.IncomingCall;

public final class CancelTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final CallViewModel state;
    public final IncomingCall task;

    public CancelTaskCoroutine(IncomingCall incomingCall, ChatViewModel chatViewModel, CallViewModel callViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.task = incomingCall;
        this.viewModel = chatViewModel;
        this.state = callViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new CancelTaskCoroutine(this.task, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelTaskCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Before any side effect, a failure result passed in on resumption is rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        // With a null call the coroutine does nothing and still completes with Unit. The status is
        // sent before the incoming call is cleared.
        if (this.task != null) {
            this.viewModel.sendCallStatus(this.task.getFromUserId(), this.task.getFromUserId(), this.task.getCallType(), "cancelled");
            this.state.setIncomingCall(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
