/*
 * Coroutine body that calls SocketManager.connect(true) on every run. When mode is
 * PlayerEvent.Messages and viewModel has no conversations yet, it then calls refreshConversations.
 * Any other mode only connects. The connect call comes first, so it happens whether or not a
 * refresh follows.
 */
package app.navigation2;

import app.icons.b7;

import app.chat.ChatViewModel;
import app.network.SocketManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessagesRefreshEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlayerEvent mode;
    public final ChatViewModel viewModel;

    
    public MessagesRefreshEffect(PlayerEvent playerEvent, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = playerEvent;
        this.viewModel = chatViewModel;
    }


    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MessagesRefreshEffect(this.mode, this.viewModel, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MessagesRefreshEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        SocketManager.connect(true);
        // The switch reads mode's ordinal, so a null mode throws a NullPointerException after the
        // connect has already run.
        switch (this.mode) {
            case Messages:
                // A non-empty list is not fetched again here, so running this repeatedly with
                // loaded conversations only reconnects.
                if (this.viewModel.conversations.isEmpty()) {
                    this.viewModel.refreshConversations();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
