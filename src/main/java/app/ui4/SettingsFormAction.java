/*
 * Re-runs PaymentComponents.passwordPrompt when Compose calls it with a Composer and an int,
 * passing back the ten values captured at construction. Unlike the variant-based classes here, it
 * draws only one composable.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsFormAction implements Function2 {
    public final String title;

    /**
     * Kept as a double and passed on unchanged, with no rounding or formatting here.
     */
    public final double amount;

    public final String label;

    public final boolean showFlag;

    public final String message;

    public final boolean busy;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final Function1 onInput;

    public final int changed;

    public SettingsFormAction(String title, double amount, String label, boolean showFlag, String message, boolean busy, Function0 onConfirm, Function0 onCancel, Function1 onInput, int changed) {
        this.title = title;
        this.amount = amount;
        this.label = label;
        this.showFlag = showFlag;
        this.message = message;
        this.busy = busy;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onInput = onInput;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the stored changed value with bit 0 forced on. The int passed to
        // invoke is read and then discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String titleText = this.title;
        double amountValue = this.amount;
        String labelText = this.label;
        // The arguments follow the constructor order exactly, so a reordering in passwordPrompt
        // has to be mirrored in both places.
        PaymentComponents.passwordPrompt(titleText, amountValue, labelText, this.showFlag, this.message, this.busy, this.onConfirm, this.onCancel, this.onInput, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
