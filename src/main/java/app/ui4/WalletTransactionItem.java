/*
 * Calls WalletComposables.TransactionRow with the stored transaction, three long values and click
 * callback, passing the given Composer and a mask built from the stored flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import com.belleno.app.data.model.WalletTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.WalletComposables;

public final class WalletTransactionItem implements Function2 {
    public final WalletTransaction transaction;
    public final long amount;
    public final long balance;
    public final long fee;
    public final Function0 onClick;
    public final int flags;

    public WalletTransactionItem(WalletTransaction transactionParam, long amountParam, long balanceParam, long feeParam, Function0 onClickParam, int changed) {
        this.transaction = transactionParam;
        this.amount = amountParam;
        this.balance = balanceParam;
        this.fee = feeParam;
        this.onClick = onClickParam;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).intValue();
        // Bit 0 of the stored flags is set before S0.i_2.K is applied, so flags of 2 become 3. The
        // incoming second argument only has to be an Integer for the cast above to succeed.
        int changed = S0.i_2.K(this.flags | 1);
        WalletComposables.TransactionRow(this.transaction, this.amount, this.balance, this.fee, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
