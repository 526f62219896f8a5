/*
 * Coroutine body that consumes a one-shot flag. When viewModel.hasMore is true, it sets the flag
 * back to false and stores the ordinal of PlayerEvent.Messages in notifyState. When the flag is
 * false nothing changes, so notifyState is set at most once for each time the flag is raised.
 */
package app.navigation2;

import app.icons.b7;

import app.chat.ChatViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPromptEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;
    public final MutableState notifyState;

    public NotificationPromptEffect(ChatViewModel chatViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.notifyState = mutableState;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NotificationPromptEffect(this.viewModel, this.notifyState, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NotificationPromptEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The value is cast to Boolean and unboxed, so a null in hasMore throws a
        // NullPointerException.
        if ((Boolean) this.viewModel.hasMore.getValue()) {
            // The flag is reset before notifyState is written, so a later run does not act again
            // unless something sets hasMore to true in between.
            this.viewModel.hasMore.setValue(Boolean.FALSE);
            this.notifyState.setValue(PlayerEvent.Messages.ordinal());
        }
        return Unit.INSTANCE;
    }
}
