package app.ui4;

import app.chat.AuthViewModel;
import androidx.compose.runtime.MutableState;

public final class FlowValueCollector extends S4.i_2 implements Z4.e_2 {
    public final AuthViewModel viewModel;
    public final MutableState messageState;

    public FlowValueCollector(AuthViewModel viewModel, MutableState messageState, Q4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.messageState = messageState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new FlowValueCollector(this.viewModel, this.messageState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowValueCollector) this.create((j5.t_2) scope, (Q4.c_2) continuation)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 suspended = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // Reads the current value once, without suspending. Null leaves messageState unchanged, so
        // an earlier message stays in it.
        String errorMessage = (String) this.viewModel.errorMessage.getValue();
        if (errorMessage != null) {
            this.messageState.setValue(errorMessage);
        }

        return M4.B_2.a;
    }
}
