package app.ui4;

import androidx.compose.runtime.MutableState;

public final class ResetDialogAction implements Z4.a_2 {

    public final int kind;
    public final CircularAlertHolder holder;
    public final MutableState dialogState;

    public ResetDialogAction(CircularAlertHolder holder, MutableState dialogState, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.dialogState = dialogState;
    }

    /**
     * Kinds 0 and 1 resolve with false, any other kind with true. dialogState is cleared only
     * after resolve has run.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                holder.resolve.invoke(Boolean.FALSE);
                dialogState.setValue(null);
                return M4.B_2.a;
            case 1:
                holder.resolve.invoke(Boolean.FALSE);
                dialogState.setValue(null);
                return M4.B_2.a;
            default:
                holder.resolve.invoke(Boolean.TRUE);
                dialogState.setValue(null);
                return M4.B_2.a;
        }
    }
}
