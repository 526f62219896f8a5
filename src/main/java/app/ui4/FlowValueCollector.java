/*
 * A coroutine body that copies the view model's current error message into messageState once per
 * run. create and invoke build a fresh copy holding the same two references and run it at once
 * with Unit.
 */
package app.ui4;

import app.chat.AuthViewModel;
import androidx.compose.runtime.MutableState;

public final class FlowValueCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;
    public final MutableState messageState;

    public FlowValueCollector(AuthViewModel viewModel, MutableState messageState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.messageState = messageState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FlowValueCollector(this.viewModel, this.messageState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowValueCollector) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // Reads errorMessage's value at this moment only, so later changes are not seen by this
        // run.
        String errorMessage = (String) this.viewModel.errorMessage.getValue();
        // A null message leaves messageState as it was instead of clearing it.
        if (errorMessage != null) {
            this.messageState.setValue(errorMessage);
        }

        return kotlin.Unit.INSTANCE;
    }
}
