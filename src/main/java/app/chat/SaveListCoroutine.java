/*
 * Coroutine body that writes a given message list through ChatViewModel.saveMessageCache together
 * with a name and a position, then returns B_2.a. create ignores the scope and passes all four
 * values on to a new instance, so the body saves the same list object that was handed to the
 * constructor; invoke runs the body once, discards its result and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.icons.b7;

import java.util.ArrayList;

public final class SaveListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    /**
     * Stored as a raw ArrayList and passed straight through; the body adds no null or empty check
     * of its own.
     */
    public final ArrayList list;
    public final String name;
    public final int position;


    public SaveListCoroutine(ChatViewModel chatViewModel, ArrayList arrayList, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.list = arrayList;
        this.name = str;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveListCoroutine(this.viewModel, this.list, this.name, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveListCoroutine coroutine = (SaveListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        this.viewModel.saveMessageCache(this.list, this.name, this.position);
        return B_2.a;
    }
}
