/*
 * Coroutine body that takes a Lifecycle.Event and asks viewModel to refresh friend requests each
 * time it is invoked. The event is handed to create but not stored, so every event, of any kind,
 * causes the same refresh. Nothing here suspends, and the result is always Unit.
 */
package app.navigation2;

import app.icons.b7;

import androidx.lifecycle.Lifecycle;

import app.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LifecycleRefreshEffect extends SuspendLambda implements Function2<Lifecycle.Event, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;

    public LifecycleRefreshEffect(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The event in obj is dropped, which is why the refresh cannot depend on it.
        return new LifecycleRefreshEffect(this.viewModel, continuation);
    }

    
    @Override
    public final Object invoke( Lifecycle.Event value, Continuation<? super Unit> continuation) {
        // A fresh instance is made for each event, and invokeSuspend is then run with Unit as the
        // resume value.
        return ((LifecycleRefreshEffect) create(value, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        this.viewModel.refreshFriendRequests();
        return Unit.INSTANCE;
    }
}
