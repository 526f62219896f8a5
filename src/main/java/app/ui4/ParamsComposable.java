/*
 * Re-invokes a list-based composable with stored arguments when called with a Composer. Variant 0
 * draws StatsScreenKt.BarChart and any other variant draws HotelScreensKt.TagGrid, each given the
 * same items, modifier and flags.
 */
package app.ui4;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ParamsComposable implements Function2 {
    public final int variant;
    public final List items;
    public final Modifier modifier;
    public final int changed;

    /**
     * The third argument is the changed flags and the fourth is the variant.
     */
    public ParamsComposable(List list, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                {
                    // The lowest bit is set on the stored flags before updateChangedFlags; for
                    // example, a stored 4 goes in as 5.
                    int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    StatsScreenKt.BarChart(this.items, this.modifier, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                    HotelScreensKt.TagGrid(this.items, this.modifier, composer, iUpdateChangedFlags2);
                    return Unit.INSTANCE;
                }
        }
    }
}
