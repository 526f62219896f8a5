package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;

import app.icons.b7;

import java.util.ArrayList;

/**
 * Saves an already-built message list into the cache for one conversation.
 */
public final class SaveListCoroutine extends i_2 implements e_2 {
    public final ChatViewModel viewModel;
    public final ArrayList list;
    public final String name;
    public final int position;


    public SaveListCoroutine(ChatViewModel chatViewModel, ArrayList arrayList, String str, int i, c_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.list = arrayList;
        this.name = str;
        this.position = i;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new SaveListCoroutine(this.viewModel, this.list, this.name, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveListCoroutine coroutine = (SaveListCoroutine) create((t_2) obj, (c_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The list is handed over as is. Name and position identify the cache entry inside
        // saveMessageCache.
        ChatViewModel.saveMessageCache(this.viewModel, this.list, this.name, this.position);
        return B_2.a;
    }
}
