/*
 * Coroutine body that calls viewModel.start() once per invocation and returns Unit.
 * LaunchScopeEffect builds it with a null continuation as the second of its three effects. Each
 * run calls start again, so repeated launches mean repeated start calls.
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

public final class StartupEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;

    public StartupEffect(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Only viewModel is carried into the new instance; the scope in obj is dropped.
        return new StartupEffect(this.viewModel, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StartupEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        this.viewModel.start();
        return Unit.INSTANCE;
    }
}
