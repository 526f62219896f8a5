/*
 * Coroutine body that fills ChatViewModel.cache from locally stored messages for the conversations
 * that N4.m_2.S returns for the view model's conversation list and the given position. Each
 * conversation is keyed by its chat type and id, and only keys not yet in the cache are loaded.
 * create ignores the scope argument; invoke runs the body once and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.icons.b7;

import java.util.List;

public final class PreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final int position;


    public PreloadCoroutine(int i, Continuation continuation, ChatViewModel chatViewModel) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadCoroutine(this.position, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreloadCoroutine coroutine = (PreloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        Iterable<ConversationItem> window = (Iterable<ConversationItem>) N4.m_2.S(this.viewModel.conversations, this.position);
        ChatViewModel viewModel = this.viewModel;
        for (ConversationItem conversationItem : window) {
            // Example: chatType "group" and id 42 give the key "group_42".
            String cacheKey = conversationItem.chatType + "_" + conversationItem.id;
            // Conversations already cached are skipped, so an existing cache entry is never
            // replaced here.
            if (!viewModel.cache.containsKey(cacheKey)) {
                String type = conversationItem.chatType;
                List loadCachedMessages = ChatViewModel.loadCachedMessages(conversationItem.id, type);
                // A null result means nothing was stored locally; no entry is added, so a later
                // run tries that conversation again.
                if (loadCachedMessages != null) {
                    synchronized (viewModel.cache) {
                        viewModel.cache.put(cacheKey, loadCachedMessages);
                    }
                }
            }
        }
        return B_2.a;
    }
}
