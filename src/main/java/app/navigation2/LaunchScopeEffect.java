/*
 * Coroutine body that receives a CoroutineScope through create and hands three effects to j5.v_2.t
 * with that scope. The calls are made in this order: FriendListLoadEffect, then StartupEffect,
 * then LoggingEffect. viewModel and repository are passed through to the first two. The value
 * returned is whatever the last j5.v_2.t call returns.
 */
package app.navigation2;

import app.icons.b7;

import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScopeEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds the object given to create, which invokeSuspend casts back to the CoroutineScope.
     */
    public Object result;
    public final MessageCacheViewModel repository;
    public final ChatViewModel viewModel;

    public LaunchScopeEffect(Continuation continuation, ChatViewModel chatViewModel, MessageCacheViewModel messageCacheViewModel) {
        super(2, continuation);
        this.repository = messageCacheViewModel;
        this.viewModel = chatViewModel;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        LaunchScopeEffect mainScreensKt = new LaunchScopeEffect(continuation, this.viewModel, this.repository);
        // Unlike the other effects in this package, this one keeps its receiver, because
        // invokeSuspend needs the scope.
        mainScreensKt.result = obj;
        return mainScreensKt;
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LaunchScopeEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        MessageCacheViewModel repository = this.repository;
        ChatViewModel viewModel = this.viewModel;
        // Each effect is built with a null continuation.
        j5.v_2.t(coroutineScope, null, null, new FriendListLoadEffect(null, viewModel, repository), 3);
        j5.v_2.t(coroutineScope, null, null, new StartupEffect(viewModel, null), 3);
        // Returns the value of the last call instead of Unit.
        return j5.v_2.t(coroutineScope, null, null, new LoggingEffect(2, null), 3);
    }
}
