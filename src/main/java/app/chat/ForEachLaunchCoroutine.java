/*
 * Coroutine body that takes a list of ConversationItem and, for each one, hands v_2.t the
 * receiving scope, the IO dispatcher and a task that runs fetchAndCacheList for that item and the
 * held ChatViewModel. create copies the list and view model into a new instance and stores the
 * scope it is given. invoke builds that instance, runs its body once with Unit and always returns
 * Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import j5.v_2;
import j5.E_2;

import app.icons.b7;

import java.util.List;

public final class ForEachLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and cast to CoroutineScope in invokeSuspend, so the body must run on an
     * instance made by create.
     */
    public Object scope;
    public final List items;
    public final ChatViewModel viewModel;


    public ForEachLaunchCoroutine(List list, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForEachLaunchCoroutine coroutine = new ForEachLaunchCoroutine(this.items, this.viewModel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForEachLaunchCoroutine coroutine = (ForEachLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Each element must be a ConversationItem or the cast in the loop throws; an empty list
        // submits nothing and the body just returns B_2.a.
        for (ConversationItem conversationItem : (List<ConversationItem>) this.items) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
            v_2.t(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), null, (scope, continuation) -> FetchAndCacheListKt.fetchAndCacheList(this.viewModel, conversationItem, (Continuation) continuation), 2);
        }
        return B_2.a;
    }
}
