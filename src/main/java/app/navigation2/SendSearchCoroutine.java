/*
 * Coroutine body that receives a PendingChatParams and, when enabled, opens the chat route built
 * from its contact id, name, avatar and chat type with NavOptionsBlock(3) options. create stores
 * the incoming argument in result, and invokeSuspend casts it back. For that reason create must
 * run before invokeSuspend, as it does in invoke.
 */
package app.navigation2;

import androidx.navigation.NavController;

import app.notification.PendingChatParams;

public final class SendSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavController navigator;
    public final boolean enabled;
    /**
     * Set only by create. If a coroutine built by the constructor alone were resumed while
     * enabled, reading contactId from the null value would throw a NullPointerException.
     */
    public Object result;

    public SendSearchCoroutine(boolean z, NavController navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.navigator = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SendSearchCoroutine sendSearchCoroutine = new SendSearchCoroutine(this.enabled, this.navigator, continuation);
        sendSearchCoroutine.result = obj;
        return sendSearchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendSearchCoroutine) create((PendingChatParams) obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PendingChatParams pendingChatParams = (PendingChatParams) this.result;
        // When disabled, the params are still cast but never read, and the coroutine finishes with
        // Unit.
        if (this.enabled) {
            this.navigator.navigate(ChatRouteBuilder.buildChatRouteWithDefaults(pendingChatParams.contactId, pendingChatParams.contactName, pendingChatParams.contactAvatar, pendingChatParams.chatType, false, 16), new NavOptionsBlock(3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
