/*
 * Coroutine body that, when a token is present, resets the chat view model and the message cache
 * view model and then navigates to the auth route. It finishes in one step without suspending.
 * create rebuilds it for each continuation from the captured token, the two view models and the
 * NavController.
 */
package app.navigation2;

import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;

public final class LogoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navigator;
    public final ChatViewModel viewModel;
    public final MessageCacheViewModel repository;
    public final String token;

    public LogoutCoroutine(String str, ChatViewModel chatViewModel, MessageCacheViewModel messageCacheViewModel, androidx.navigation.NavController navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.viewModel = chatViewModel;
        this.repository = messageCacheViewModel;
        this.navigator = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new LogoutCoroutine(this.token, this.viewModel, this.repository, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null token skips everything: neither view model is reset and no navigation happens.
        // The token is checked only for null and is otherwise unused.
        if (this.token != null) {
            // Both resets run before navigation. NavOptionsBlock(11) supplies the options for the
            // auth route.
            this.viewModel.reset();
            this.repository.reset();
            this.navigator.navigate("auth", new NavOptionsBlock(11));
        }
        return kotlin.Unit.INSTANCE;
    }
}
