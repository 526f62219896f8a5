/*
 * When invoked, clears one message on the auth view model. Modes 0 and 1 both set the error
 * message to null, and any other mode sets the info message to null. The mode is fixed at
 * construction and not checked.
 */
package app.navigation2;

import app.chat.AuthViewModel;

public final class NavCallback implements kotlin.jvm.functions.Function0 {
    public final AuthViewModel controller;
    public final int mode;

    public NavCallback(AuthViewModel authViewModel, int i) {
        this.mode = i;
        this.controller = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.controller.setErrorMessage(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.controller.setErrorMessage(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.controller.setInfoMessage(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
