/*
 * Click handler that clears the view model's error message and sets visibleState. Variant 0 sets
 * it to false, while variant 1 and any other value set it to true.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import app.chat.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int variant;

    public final AuthViewModel viewModel;

    public final MutableState visibleState;

    public ResetStateAction(AuthViewModel viewModel, MutableState visibleState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.visibleState;
        AuthViewModel authViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                // Each branch clears the error with null. The branches differ only in the value
                // written to visibleState and in the order of the two writes.
                authViewModel.setErrorMessage(null);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                authViewModel.setErrorMessage(null);
                return unit;
            // Writes the same values as variant 1 but in the opposite order: the error message is
            // cleared before visibleState changes.
            default:
                authViewModel.setErrorMessage(null);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
