/*
 * Captures the sixteen arguments of a p4_2.c call: seven slot values, an enabled flag, a z6 value,
 * a width provider, a callback, two more a1.e_2 values, padding and two flag words. Compose can
 * then invoke the call later as a function of a Composer and an Integer. Each invocation forwards
 * the captured values in constructor order, adding only the current composer and the two
 * recomputed flag words.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class CardLambda implements Function2 {
    public final Function2 items;
    public final a1.e_2 icon;
    public final a1.e_2 label;
    public final a1.e_2 badge;
    public final a1.e_2 trailing;
    public final a1.e_2 leading;
    public final a1.e_2 supporting;
    public final boolean enabled;
    public final z6 config;
    public final P0.B0_2 widthProvider;
    public final kotlin.jvm.functions.Function1 builder;
    public final a1.e_2 start;
    public final a1.e_2 end;
    public final PaddingValues colors;
    public final int flags;
    public final int flags2;

    public CardLambda(Function2 items, a1.e_2 icon, a1.e_2 label, a1.e_2 badge, a1.e_2 trailing, a1.e_2 leading, a1.e_2 supporting, boolean enabled, z6 config,
            P0.B0_2 widthProvider, kotlin.jvm.functions.Function1 builder, a1.e_2 start, a1.e_2 end, PaddingValues colors, int flags, int flags2) {
        this.items = items;
        this.icon = icon;
        this.label = label;
        this.badge = badge;
        this.trailing = trailing;
        this.leading = leading;
        this.supporting = supporting;
        this.enabled = enabled;
        this.config = config;
        this.widthProvider = widthProvider;
        this.builder = builder;
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming Integer is only cast and never reaches p4_2.c. A non-Integer throws
        // ClassCastException, and null throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets its low bit forced on before S0.i_2.K, while flags2 goes
        // through as stored. For example, flags 0 and flags2 0 give K(1) and K(0).
        int changed = S0.i_2.K(flags | 1);
        int changed1 = S0.i_2.K(flags2);
        z6 config = this.config;
        P0.B0_2 widthProvider = this.widthProvider;
        a1.e_2 start = this.start;
        a1.e_2 end = this.end;
        PaddingValues colors = this.colors;
        p4_2.c(items, icon, label, badge, trailing, leading, supporting, enabled, config, widthProvider, builder, start, end, colors, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
