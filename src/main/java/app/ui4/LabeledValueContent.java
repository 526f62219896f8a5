/*
 * Captures the arguments of TransferScreen.TransferResultCard and calls it again with a given
 * composer, returning Unit.
 */
package app.ui4;

import app.ui.TransferScreen;
import androidx.compose.runtime.Composer;

public final class LabeledValueContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final double amount;
    public final String subtitle;
    public final int status;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public LabeledValueContent(String title, double amount, String subtitle, int status, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.title = title;
        this.amount = amount;
        this.subtitle = subtitle;
        this.status = status;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value with its lowest bit set, passed through
        // S0.i_2.K, not from changedArg.
        int flags = S0.i_2.K(this.changed | 1);
        TransferScreen.TransferResultCard(this.title, this.amount, this.subtitle, this.status, this.onClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
