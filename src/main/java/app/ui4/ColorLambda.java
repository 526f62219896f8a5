/*
 * Recomposition entry for WalletComposables.FinanceOverview. invoke forwards the four stored
 * colors in order, the click callback, and the stored flags with bit 0 set (through S0.i_2.K),
 * using the supplied Composer.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui.WalletComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final Function0 onClick;
    public final int flags;

    public ColorLambda(long color1, long color2, long color3, long color4, Function0 onClick, int flags) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // p2 is only unboxed, so a null value throws NullPointerException before the call. Flags 4
        // becomes 5 here.
        int updatedFlags = S0.i_2.K(flags | 1);
        WalletComposables.FinanceOverview(color1, color2, color3, color4, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
