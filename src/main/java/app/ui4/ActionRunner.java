/*
 * Clears an error and flips two Compose flags as a no-argument callback. When invoked, flagState
 * becomes false, flag becomes true and the AuthViewModel's error message is set to null.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.chat.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final MutableState flag;
    public final AuthViewModel action;
    public final int mode;
    public final MutableState flagState;

    public ActionRunner(AuthViewModel authViewModel, MutableState flagState, MutableState flag, int mode) {
        this.mode = mode;
        this.action = authViewModel;
        this.flagState = flagState;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same three writes. Mode 0 clears the error before setting flag,
        // while every other mode sets flag last.
        switch (this.mode) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.flag.setValue(Boolean.TRUE);
                this.action.setErrorMessage(null);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.action.setErrorMessage(null);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
