/*
 * Function2 that re-runs WalletComposables.walletAccountCard with a captured WalletAccount,
 * enabled flag, change callback, four long values and confirm callback. The Composer comes from
 * the first argument, the integer argument is unboxed but unused, and the captured flags are
 * passed with bit 0 set through S0.i_2.K.
 */
package app.ui4;

import com.belleno.app.data.model.WalletAccount;

import app.ui.WalletComposables;
import androidx.compose.runtime.Composer;

public final class WalletAccountCard implements kotlin.jvm.functions.Function2 {
    public final WalletAccount $account;
    public final long $amount;
    public final boolean $enabled;
    public final long $initialAmount;
    public final long $maxAmount;
    public final long $minAmount;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final int $$changed;

    /**
     * The four longs are stored as min, max, initial and amount in the order received, and invoke
     * passes them back in that same order.
     */
    public WalletAccountCard(WalletAccount walletAccount, boolean z, kotlin.jvm.functions.Function1 function1, long j, long j2, long j3, long j4, kotlin.jvm.functions.Function0 function0, int i) {
        this.$account = walletAccount;
        this.$enabled = z;
        this.$onChange = function1;
        this.$minAmount = j;
        this.$maxAmount = j2;
        this.$initialAmount = j3;
        this.$amount = j4;
        this.$onConfirm = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WalletComposables.walletAccountCard(this.$account, this.$enabled, this.$onChange, this.$minAmount, this.$maxAmount, this.$initialAmount, this.$amount, this.$onConfirm, composer, S0.i_2.K(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
