/*
 * Coroutine body that writes a fixed status text into the message state and then calls
 * CancelAccountScreenKt.launchSaveSettings with the captured scope, context and the other four
 * states. invoke builds a fresh instance through create and runs invokeSuspend once with Unit. The
 * body has no suspension point, so it always finishes in that single step and returns Unit.
 */
package app.ui4;

import android.content.Context;

import app.ui.CancelAccountScreenKt;
import androidx.compose.runtime.MutableState;

public final class ChatCacheClearer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $reloadState;
    public final MutableState $resultState;
    public final Context $context;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState $pagesState;
    public final MutableState $selectionState;
    public final MutableState $messageState;

    public ChatCacheClearer(kotlin.coroutines.Continuation continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, kotlinx.coroutines.CoroutineScope scope) {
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
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result object is handed to a4.b7.b before any state is touched, so nothing
        // below runs until that call returns.
        a4.b7.b(obj);
        // The message is set before launchSaveSettings is called, so it is already in the state
        // when the save starts.
        this.$messageState.setValue("聊天记录缓存已清除");
        CancelAccountScreenKt.launchSaveSettings(this.$scope, this.$context, this.$pagesState, this.$selectionState, this.$reloadState, this.$resultState);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Arguments follow the constructor's order (message, pages, selection, reload, result,
        // context, scope), not the field order, so each state lands back in the same field of the
        // copy.
        return new ChatCacheClearer(continuation, this.$messageState, this.$pagesState, this.$selectionState, this.$reloadState, this.$resultState, this.$context, this.$scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatCacheClearer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
