/*
 * Recomposition entry for StatsScreenKt.CategoryBreakdown. invoke forwards the stored items,
 * ratio, duration and label with the Composer. The kind 0 branch and the default branch make the
 * identical call, so the value of kind does not change the result.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListLambda implements Function2 {
    public final int kind;
    public final List items;
    public final double ratio;
    public final long duration;
    public final String label;
    public final int flags;

    public ListLambda(List items, double ratio, long duration, String label, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.ratio = ratio;
        this.duration = duration;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Bit 0 is set on flags before S0.i_2.K, so 2 becomes 3. p2 is only unboxed,
                    // so a null value throws first.
                    int updatedFlags = S0.i_2.K(flags | 1);
                    StatsScreenKt.CategoryBreakdown(items, ratio, duration, label, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    int updatedFlags = S0.i_2.K(flags | 1);
                    StatsScreenKt.CategoryBreakdown(items, ratio, duration, label, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
