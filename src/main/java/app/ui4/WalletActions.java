/*
 * Serves as a composable lambda with two modes fixed by the constructor. Mode 0 calls
 * TransferDetailComposables.TransferActions with the enabled flag, amount and two Function0
 * callbacks; mode 1 calls WalletComposables.BalanceCard with a WalletAccount, the enabled flag, a
 * String and the amount. Both pass the stored count with its low bit set through S0.i_2.K as the
 * flags, and the action and text fields hold different types per mode.
 */
package app.ui4;

import com.belleno.app.data.model.WalletAccount;
import androidx.compose.runtime.Composer;

public final class WalletActions implements kotlin.jvm.functions.Function2 {

    public final int mode;
    /**
     * Holds a Function0 in mode 0 and a WalletAccount in mode 1.
     */
    public final Object action;
    /**
     * Holds a Function0 in mode 0 and a String in mode 1.
     */
    public final Object text;
    public final boolean enabled;
    public final long amount;

    /**
     * Stored flags; invoke passes count | 1 on, so 4 becomes 5 and 5 stays 5.
     */
    public final int count;

    public WalletActions(boolean enabled,
                         long amount,
                         kotlin.jvm.functions.Function0 action,
                         kotlin.jvm.functions.Function0 text,
                         int count) {
        this.mode = 0;
        this.enabled = enabled;
        this.amount = amount;
        this.action = action;
        this.text = text;
        this.count = count;
    }

    public WalletActions(WalletAccount account,
                         boolean enabled,
                         String text,
                         long amount,
                         int count) {
        this.mode = 1;
        this.action = account;
        this.enabled = enabled;
        this.text = text;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {

        // Only mode 0 reaches TransferActions; every other value falls to the default branch.
        switch (this.mode) {

            case 0:
                // MODE 0: TransferActions
                Object ActionA = this.action;
                Object ActionB = this.text;
                long transferAmount = this.amount;
                boolean isEnabled = this.enabled;

                Composer composer1 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // The flags argument is ignored in favor of the stored count with its low bit set.
                int updatedFlags = S0.i_2.K(this.count | 1);

                app.ui.TransferDetailComposables.TransferActions(
                        isEnabled,
                        transferAmount,
                        (kotlin.jvm.functions.Function0) ActionA,
                        (kotlin.jvm.functions.Function0) ActionB,
                        composer1,
                        updatedFlags
                );
                return kotlin.Unit.INSTANCE;

            // Reached for mode 1, the only other value a constructor sets.
            default:
                // MODE 1: Wallet BalanceCard
                Object Account = this.action;
                boolean enable2 = this.enabled;
                Object Text = this.text;
                long balanceValue = this.amount;

                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int flags = S0.i_2.K(this.count | 1);

                app.ui.WalletComposables.BalanceCard(
                        (WalletAccount) Account,
                        enable2,
                        (String) Text,
                        balanceValue,
                        composer2,
                        flags
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
