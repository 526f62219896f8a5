package app.ui4;

import app.chat.AuthViewModel;
import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * Runs once per launch. If the view model is still sending, it stops sending and hides the dialog.
 * Otherwise it changes nothing.
 */
public final class DismissStateEffect extends S4.i_2 implements Z4.e_2 {
    public final MutableState $showDialogState$delegate;
    public final AuthViewModel $viewModel;

    public DismissStateEffect(AuthViewModel authViewModel, MutableState mutableState, Q4.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = authViewModel;
        this.$showDialogState$delegate = mutableState;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new DismissStateEffect(this.$viewModel, this.$showDialogState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissStateEffect) create(obj, (Q4.c_2) obj2)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        AuthViewModel authViewModel = this.$viewModel;
        if (((Boolean) authViewModel.isSending.getValue()).booleanValue()) {
            authViewModel.setSending(false);
            List<String[]> list = AuthScreenKt.countryCodes;
            // The dialog is cleared only inside the isSending branch, so a dialog opened while not
            // sending stays visible.
            this.$showDialogState$delegate.setValue(Boolean.FALSE);
        }
        return M4.B_2.a;
    }
}
