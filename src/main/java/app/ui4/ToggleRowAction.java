/*
 * Re-runs PaymentComponents.labeledRow when Compose calls it with a Composer and an int. It passes
 * back the two colours, the icon, the texts and the checked state captured at construction.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRowAction implements Function2 {

    public final String title;

    public final String subtitle;

    public final boolean checked;

    /**
     * The colours are held as raw longs and passed through unchanged.
     */
    public final long color;

    public final long secondaryColor;

    public final a1.e_2 icon;

    public final int changed;

    public final int defaults;

    public ToggleRowAction(long color, long secondaryColor, a1.e_2 icon, String title, String subtitle, boolean checked, int changed, int defaults) {
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets bit 0 forced on. defaults is passed as is, and the int argument to
        // invoke is discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        a1.e_2 iconLambda = this.icon;
        String titleText = this.title;
        boolean isChecked = this.checked;
        int defaultsMask = this.defaults;
        // The flags follow the composer, and defaults comes last, so both int arguments must keep
        // these positions.
        PaymentComponents.labeledRow(this.color, this.secondaryColor, iconLambda, titleText, this.subtitle, isChecked, composer, changedFlags, defaultsMask);
        return Unit.INSTANCE;
    }
}
