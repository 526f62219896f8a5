/*
 * Calls GroupSettingsComposables.settingCard with the stored label, four long values and icon,
 * using the given Composer and a change mask built from the stored flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SparkleTransactionRow implements Function2 {
    public final String label;
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final ImageVector icon;
    public final int flags;

    public SparkleTransactionRow(String str, long first, long second, long third, long fourth, ImageVector icon, int changed) {
        this.label = str;
        this.valueA = first;
        this.valueB = second;
        this.valueC = third;
        this.valueD = fourth;
        this.icon = icon;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is set before S0.i_2.K, so 4 becomes 5. A non-Integer second
        // argument fails the cast above with ClassCastException.
        int changed = S0.i_2.K(this.flags | 1);
        ImageVector icon = this.icon;
        GroupSettingsComposables.settingCard(this.label, this.valueA, this.valueB, this.valueC, this.valueD, icon, composer, changed);
        return Unit.INSTANCE;
    }
}
