/*
 * Composable-lambda wrapper: when the Compose runtime calls it with a composer and an Integer, it
 * redraws the refresh indicator from the captured refreshing flag, pull-to-refresh state and
 * modifier. Both variant values lead to the same call with the same arguments.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContent implements Function2 {
    public final int changed;
    public final Modifier enterTransition;
    public final boolean isRefreshing;
    public final PullToRefreshState refreshState;
    public final int variant;

    public BooleanContent(boolean z, PullToRefreshState refreshState, Modifier modifier, int i, int i4) {
        this.variant = i4;
        this.isRefreshing = z;
        this.refreshState = refreshState;
        this.enterTransition = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is only checked. The cast throws ClassCastException if it is
                // not an Integer, getClass() throws NullPointerException if it is null, and its
                // value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored mask before changedFlags, so a stored changed of 4 is
                // passed on as 5.
                RefreshComponents.drawRefreshIndicator(this.isRefreshing, this.refreshState, this.enterTransition, composer, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RefreshComponents.drawRefreshIndicator(this.isRefreshing, this.refreshState, this.enterTransition, composer2, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
