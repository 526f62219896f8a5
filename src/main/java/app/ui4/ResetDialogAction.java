/*
 * Dialog callback that answers the pending request through holder.resolve and then closes the
 * dialog by setting dialogState to null: kinds 0 and 1 answer false, any other kind answers true.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class ResetDialogAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CircularAlertHolder holder;
    public final MutableState dialogState;

    public ResetDialogAction(CircularAlertHolder holder, MutableState dialogState, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // resolve is called before the state is cleared, so the answer is delivered while
                // dialogState still holds its value.
                holder.resolve.invoke(Boolean.FALSE);
                dialogState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                holder.resolve.invoke(Boolean.FALSE);
                dialogState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                holder.resolve.invoke(Boolean.TRUE);
                dialogState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
