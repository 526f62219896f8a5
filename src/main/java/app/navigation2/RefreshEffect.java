/*
 * Coroutine body that, given a CoroutineScope, calls viewModel.refreshFriendRequests once per
 * invocation and returns Unit. It does the same work as LifecycleRefreshEffect but is started with
 * a scope instead of a lifecycle event.
 */
package app.navigation2;

import app.icons.b7;

import app.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;

    public RefreshEffect(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Only viewModel is carried over. The scope in obj is not needed, because the refresh does
        // not launch anything here.
        return new RefreshEffect(this.viewModel, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        this.viewModel.refreshFriendRequests();
        return Unit.INSTANCE;
    }
}
