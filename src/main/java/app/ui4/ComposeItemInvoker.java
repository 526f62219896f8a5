/*
 * Composable-body adapter that renders, with the stored one-argument content callback,
 * HomeScreenKt.ServiceGrid for mode 0 and WalletScreens.SecurityBadge for any other mode, then
 * returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui.HomeScreenKt;
import app.ui.WalletScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeItemInvoker implements Function2 {
    public final int mode;
    public final Function1 content;
    public final int changed;

    public ComposeItemInvoker(int changed, int mode, Function1 content) {
        this.mode = mode;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0:
                // Each branch sets bit 0 of the stored changed value before passing it through
                // S0.i_2.K, so changed 0 goes in as 1.
                int gridFlags = S0.i_2.K(this.changed | 0x1);
                HomeScreenKt.ServiceGrid(this.content, composer, gridFlags);
                return Unit.INSTANCE;
            default:
                int badgeFlags = S0.i_2.K(this.changed | 0x1);
                WalletScreens.SecurityBadge(this.content, composer, badgeFlags);
                return Unit.INSTANCE;
        }
    }
}
