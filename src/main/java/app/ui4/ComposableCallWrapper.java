/*
 * Re-invokes ChatScreenUtils.Indicator with a stored boolean, a stored long and a saved changed
 * mask, as a two-argument function that receives the composer. Both switch branches make the same
 * call, so the value of $id does not change the outcome.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final int $id;
    public final boolean $onClick;
    public final long $title;
    public final int $$changed;

    public ComposableCallWrapper(int changed, int id, long title, boolean onClick) {
        this.$id = id;
        this.$onClick = onClick;
        this.$title = title;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.$id;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (id) {
            case 0: {
                // Bit 0 is set in the stored mask before updateChangedFlags sees it, so a saved
                // mask of 6 goes in as 7. The Integer in p2 is unboxed, but its value is not
                // passed on.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatScreenUtils.Indicator(this.$onClick, this.$title, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatScreenUtils.Indicator(this.$onClick, this.$title, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
