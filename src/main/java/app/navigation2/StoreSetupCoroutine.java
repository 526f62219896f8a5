/*
 * Coroutine body that publishes the chat, message cache and auth view models and the NavController
 * into two static SessionManager fields. The same references are wrapped once as StoreDependencies
 * and once as CacheStore. It runs in one step and changes no other state. create rebuilds it for
 * each continuation from the four captured references.
 */
package app.navigation2;

import app.cache.CacheStore;
import app.chat.AuthViewModel;
import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;
import app.network.SessionManager;

public final class StoreSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final MessageCacheViewModel repository;
    public final AuthViewModel controller;
    public final androidx.navigation.NavController navigator;

    public StoreSetupCoroutine(ChatViewModel chatViewModel, MessageCacheViewModel messageCacheViewModel, AuthViewModel authViewModel, androidx.navigation.NavController navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.repository = messageCacheViewModel;
        this.controller = authViewModel;
        this.navigator = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new StoreSetupCoroutine(this.viewModel, this.repository, this.controller, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreSetupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Each run replaces both static fields with new objects, so whichever coroutine runs last
        // decides what SessionManager holds.
        SessionManager.storeDependencies = new StoreDependencies(2, this.navigator, this.controller, this.viewModel, this.repository);
        // CacheStore takes the view models first and the NavController last, the reverse of the
        // argument order StoreDependencies uses above.
        SessionManager.cacheStore = new CacheStore(this.viewModel, this.repository, this.controller, this.navigator, 4);
        return kotlin.Unit.INSTANCE;
    }
}
