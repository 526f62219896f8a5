package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;

import app.icons.b7;

import com.belleno.app.data.model.ApiResponse;

import java.util.List;

/**
 * Writes an API response's data into the message cache for one conversation.
 */
public final class SaveResponseCoroutine extends i_2 implements e_2 {
    public final ChatViewModel viewModel;
    public final ApiResponse response;
    public final String name;
    public final int position;


    public SaveResponseCoroutine(ChatViewModel chatViewModel, ApiResponse apiResponse, String str, int i, c_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.response = apiResponse;
        this.name = str;
        this.position = i;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new SaveResponseCoroutine(this.viewModel, this.response, this.name, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveResponseCoroutine coroutine = (SaveResponseCoroutine) create((t_2) obj, (c_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The data is cast to List unchecked. Non-list data throws ClassCastException, while null
        // is passed on to saveMessageCache. Name and position are forwarded unchanged.
        ChatViewModel.saveMessageCache(this.viewModel, (List) this.response.getData(), this.name, this.position);
        return B_2.a;
    }
}
