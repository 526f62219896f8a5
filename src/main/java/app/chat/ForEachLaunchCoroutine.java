package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;
import j5.v_2;
import j5.E_2;

import app.icons.b7;

import java.util.List;

/**
 * Starts one prefetch per conversation item without waiting for any of them.
 */
public final class ForEachLaunchCoroutine extends i_2 implements e_2 {
    public Object scope;
    public final List items;
    public final ChatViewModel viewModel;


    public ForEachLaunchCoroutine(List list, ChatViewModel chatViewModel, c_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = chatViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        ForEachLaunchCoroutine coroutine = new ForEachLaunchCoroutine(this.items, this.viewModel, continuation);
        // The scope is captured here, so invoke must go through create before invokeSuspend can
        // use it.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForEachLaunchCoroutine coroutine = (ForEachLaunchCoroutine) create((t_2) obj, (c_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        t_2 coroutineScope = (t_2) this.scope;
        // An empty list launches nothing. Each item gets its own PrefetchItemCoroutine on
        // q5.d_2.B, so one item's work does not wait on another's.
        for (ConversationItem conversationItem : (List<ConversationItem>) this.items) {
            q5.e_2 dispatcher = E_2.a;
            v_2.t(coroutineScope, q5.d_2.B, null, new PrefetchItemCoroutine(conversationItem, this.viewModel, null), 2);
        }
        return B_2.a;
    }
}
