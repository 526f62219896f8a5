/*
 * Re-invokes one of three composables, chosen by $id, passing the adjusted saved mask, the stored
 * long, the composer and the stored message, in that argument order. Id 0 reaches
 * StatsScreenKt.LegendItem, id 1 reaches CancelAccountScreenKt.CaptionText, and any other value
 * reaches PasswordScreens.pinDots. The three-argument constructor always picks 0.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.CancelAccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    public final int $id;
    public final long $isFixed;
    public final String $message;
    public final int $$changed;

    /**
     * Omitting the id selects LegendItem, so the four-argument form is the only way to reach
     * CaptionText or pinDots.
     */
    public ErrorMessageContent(long isFixed, String message, int changed) {
        this.$id = 0;
        this.$isFixed = isFixed;
        this.$message = message;
        this.$$changed = changed;
    }

    public ErrorMessageContent(long isFixed, String message, int changed, int id) {
        this.$id = id;
        this.$message = message;
        this.$isFixed = isFixed;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.$id;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (id) {
            case 0: {
                changed.intValue();
                // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 0 goes
                // in as 1. p2 is only dereferenced, throwing on null, and its value is not
                // forwarded.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                long isFixed = this.$isFixed;
                StatsScreenKt.LegendItem(changedFlags, isFixed, composer, this.$message);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                long isFixed = this.$isFixed;
                CancelAccountScreenKt.CaptionText(changedFlags, isFixed, composer, this.$message);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                long isFixed = this.$isFixed;
                PasswordScreens.pinDots(changedFlags, isFixed, composer, this.$message);
                return Unit.INSTANCE;
            }
        }
    }
}
