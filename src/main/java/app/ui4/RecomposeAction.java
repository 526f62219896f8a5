/*
 * Serves as a composable lambda that calls app.ui.BackupScreens.BackupContent with eight stored
 * arguments, the composer it receives and flags derived from the stored changedFlags field.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class RecomposeAction implements kotlin.jvm.functions.Function2 {

    public final boolean selected;
    public final boolean expanded;
    public final int index;
    public final String label;
    public final String hint;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int changedFlags;

    public RecomposeAction(boolean selected,
                           boolean expanded,
                           int index,
                           String label,
                           String hint,
                           kotlin.jvm.functions.Function1 callback,
                           kotlin.jvm.functions.Function0 onDismiss,
                           kotlin.jvm.functions.Function0 onConfirm,
                           int changedFlags) {
        this.selected = selected;
        this.expanded = expanded;
        this.index = index;
        this.label = label;
        this.hint = hint;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlagsValue) {
        Composer c = (Composer) composer;
        int changedFlagsLocal = (Integer) changedFlagsValue;
        int newChangedFlags = this.changedFlags;
        // The stored flags are used with the low bit forced on before S0.i_2.K; for example stored
        // 6 becomes 7, and stored 7 stays 7.
        int changedFlagsUpdated = S0.i_2.K(newChangedFlags | 1);

        app.ui.BackupScreens.BackupContent(
                this.selected,
                this.expanded,
                this.index,
                this.label,
                this.hint,
                this.callback,
                this.onDismiss,
                this.onConfirm,
                c,
                changedFlagsUpdated
        );
        return kotlin.Unit.INSTANCE;
    }
}
