/*
 * Coroutine body that shows cached conversations at once and then asks for fresh data. It copies
 * the repository's cached list into viewModel.conversations, replacing what was there, and then
 * calls ChatViewModel.refreshConversationsAsync. It has no suspension point of its own.
 */
package app.navigation2;

import app.icons.b7;

import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class FriendListLoadEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MessageCacheViewModel repository;
    public final ChatViewModel viewModel;

    public FriendListLoadEffect(Continuation continuation, ChatViewModel chatViewModel, MessageCacheViewModel messageCacheViewModel) {
        super(2, continuation);
        this.repository = messageCacheViewModel;
        this.viewModel = chatViewModel;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The constructor takes the continuation first, then viewModel, then repository, which
        // differs from the field order.
        return new FriendListLoadEffect(continuation, this.viewModel, this.repository);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FriendListLoadEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        List list = this.repository.getCachedConversations();
        ChatViewModel chatViewModel = this.viewModel;
        // A null cache leaves the current conversations as they are, while an empty cache clears
        // them.
        if (list != null) {
            // The list is cleared before addAll, so running this again replaces the entries
            // instead of adding duplicates.
            chatViewModel.conversations.clear();
            chatViewModel.conversations.addAll(list);
        }
        // This runs whether or not a cache was found.
        ChatViewModel.refreshConversationsAsync(this.viewModel);
        return Unit.INSTANCE;
    }
}
