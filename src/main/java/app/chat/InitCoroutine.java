package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;
import j5.v_2;

import app.icons.b7;

/**
 * Starts the chat view model's background jobs.
 */
public final class InitCoroutine extends i_2 implements e_2 {
    public Object scope;
    public final ChatViewModel viewModel;


    public InitCoroutine(ChatViewModel chatViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        InitCoroutine coroutine = new InitCoroutine(this.viewModel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling coroutines, this returns invokeSuspend's result, which is the Job
        // from the last launch rather than unit.
        return ((InitCoroutine) create((t_2) obj, (c_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        t_2 coroutineScope = (t_2) this.scope;
        ChatViewModel chatViewModel = this.viewModel;
        // The three jobs run concurrently, and none waits for another.
        v_2.t(coroutineScope, null, null, new ProcessPendingJob(chatViewModel, null), 3);
        v_2.t(coroutineScope, null, null, new ProcessQueueJob(chatViewModel, null), 3);
        return v_2.t(coroutineScope, null, null, new ChatLoadCoroutine(chatViewModel, null), 3);
    }
}
