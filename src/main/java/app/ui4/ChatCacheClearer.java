package app.ui4;

import android.content.Context;

import app.ui.CancelAccountScreenKt;
import androidx.compose.runtime.MutableState;

/**
 * Two-argument coroutine body, as set by super(2, ...). Each run first posts the cleared-cache
 * message to $messageState, then passes the other four states, the scope and the context to
 * launchSaveSettings.
 */
public final class ChatCacheClearer extends S4.i_2 implements Z4.e_2 {
    public final MutableState $reloadState;
    public final MutableState $resultState;
    public final Context $context;
    public final j5.t_2 $scope;
    public final MutableState $pagesState;
    public final MutableState $selectionState;
    public final MutableState $messageState;

    public ChatCacheClearer(Q4.c_2 continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, j5.t_2 scope) {
        super(2, continuation);
        this.$messageState = mutableState;
        this.$scope = scope;
        this.$context = context;
        this.$pagesState = mutableState2;
        this.$selectionState = mutableState3;
        this.$reloadState = mutableState4;
        this.$resultState = mutableState5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        this.$messageState.setValue("聊天记录缓存已清除");
        CancelAccountScreenKt.launchSaveSettings(this.$scope, this.$context, this.$pagesState, this.$selectionState, this.$reloadState, this.$resultState);
        return M4.B_2.a;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        // The argument order must match the constructor: message, pages, selection, reload and
        // result states, then context and scope. This differs from the field order, and since all
        // five states share one type, a swap compiles silently.
        return new ChatCacheClearer(continuation, this.$messageState, this.$pagesState, this.$selectionState, this.$reloadState, this.$resultState, this.$context, this.$scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so separate runs share no instance.
        return ((ChatCacheClearer) create((j5.t_2) obj, (Q4.c_2) obj2)).invokeSuspend(M4.B_2.a);
    }
}
