/*
 * A restart lambda that recomposes one discover card: invoke passes the stored card and its
 * function back to HomeScreenKt.ServiceItem, together with the stored change flags.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import app.ui.HomeScreenKt;
import app.ui4.DiscoverItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas picked by kind. Kind 13 recomposes HomeScreenKt.ServiceItem (one discover card) with its arguments. */
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RecomposeLambda(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The switch has only a default branch, so every kind value, not just 13, recomposes
        // ServiceItem.
        switch (kind) {
            default:
                // The low bit of the stored changed flags is set before they are passed on.
                HomeScreenKt.ServiceItem((DiscoverItem) first, (Function0) second, composer,
                        S0.i_2.K(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
