/*
 * Coroutine body that, within its receiving scope, passes three tasks for the held ChatViewModel
 * to v_2.t in a fixed order: ProcessPendingJob, ProcessQueueJob, then a lambda running
 * chatLoadCoroutine. create stores the scope on a fresh copy, and invoke returns whatever the body
 * returns.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import j5.v_2;

import app.icons.b7;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed to create and read back in invokeSuspend.
     */
    public Object scope;
    public final ChatViewModel viewModel;


    public InitCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitCoroutine coroutine = new InitCoroutine(this.viewModel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChatViewModel chatViewModel = this.viewModel;
        v_2.t(coroutineScope, null, null, new ProcessPendingJob(chatViewModel), 3);
        v_2.t(coroutineScope, null, null, new ProcessQueueJob(chatViewModel), 3);
        // Unlike the other chat bodies, this returns the result of the last v_2.t call instead of
        // B_2.a, and invoke passes it on to its caller.
        return v_2.t(coroutineScope, null, null, (scope, continuation) -> ChatLoadCoroutineKt.chatLoadCoroutine(chatViewModel, (Continuation) continuation), 3);
    }
}
