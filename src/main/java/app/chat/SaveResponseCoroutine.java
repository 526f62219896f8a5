/*
 * Coroutine body that saves the data of an ApiResponse through ChatViewModel.saveMessageCache with
 * a name and a position. It does the same save as SaveListCoroutine, except that the list is taken
 * from response.getData() and cast to List when the body runs, not when the coroutine is built.
 * create ignores the scope; invoke runs the body once and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.icons.b7;

import com.belleno.app.data.model.ApiResponse;

import java.util.List;

public final class SaveResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final ApiResponse response;
    public final String name;
    public final int position;


    public SaveResponseCoroutine(ChatViewModel chatViewModel, ApiResponse apiResponse, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.response = apiResponse;
        this.name = str;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResponseCoroutine(this.viewModel, this.response, this.name, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveResponseCoroutine coroutine = (SaveResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        // If getData() returns something other than a List, the cast throws ClassCastException
        // here inside the body; a null result passes the cast unchanged.
        this.viewModel.saveMessageCache((List) this.response.getData(), this.name, this.position);
        return B_2.a;
    }
}
