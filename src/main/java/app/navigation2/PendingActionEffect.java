/*
 * Coroutine body that consumes the viewModel.initialized flag. When the flag is true, it sets it
 * to false, pops the back stack and stores the ordinal of PlayerEvent.Messages in state. When the
 * flag is false the run does nothing, so each raise of the flag leads to at most one pop.
 */
package app.navigation2;

import app.icons.b7;

import app.chat.ChatViewModel;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PendingActionEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;
    public final NavHostController repository;
    public final MutableState state;

    public PendingActionEffect(ChatViewModel chatViewModel, NavHostController navController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.repository = navController;
        this.state = mutableState;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PendingActionEffect(this.viewModel, this.repository, this.state, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PendingActionEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The value is cast to Boolean and unboxed, so a null in initialized throws a
        // NullPointerException.
        if ((Boolean) this.viewModel.initialized.getValue()) {
            this.viewModel.initialized.setValue(Boolean.FALSE);
            // The boolean result of popBackStack is ignored, so state is still updated when there
            // is nothing to pop.
            this.repository.popBackStack();
            this.state.setValue(PlayerEvent.Messages.ordinal());
        }
        return Unit.INSTANCE;
    }
}
