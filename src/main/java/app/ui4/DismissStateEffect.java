/*
 * Coroutine body that ends a send in progress. When the auth view model's isSending flag reads
 * true, it calls setSending(false) and sets the shared dialog state to false; otherwise it does
 * nothing. create copies the captured view model and dialog state into a fresh instance bound to
 * the given continuation. invoke builds that instance and runs its invokeSuspend with Unit, and
 * the body returns without suspending.
 */
package app.ui4;

import app.chat.AuthViewModel;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class DismissStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $showDialogState$delegate;
    public final AuthViewModel $viewModel;

    public DismissStateEffect(AuthViewModel authViewModel, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = authViewModel;
        this.$showDialogState$delegate = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissStateEffect(this.$viewModel, this.$showDialogState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissStateEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        AuthViewModel authViewModel = this.$viewModel;
        // Both writes happen only inside this check, so a later run after isSending has been
        // cleared leaves the dialog state as it is.
        if (((Boolean) authViewModel.isSending.getValue()).booleanValue()) {
            authViewModel.setSending(false);
            List<RegCountry> list = PhoneRegistrationUi.countryCodes;
            this.$showDialogState$delegate.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
