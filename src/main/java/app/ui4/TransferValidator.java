/*
 * Checks a transfer request, clearing errorState first and then recording one outcome. An amount
 * outside the allowed range or a wallet not yet loaded sets an error message. Otherwise the first
 * failing wallet condition, in the order verification then pay password, sets its boolean state
 * true, and a wallet passing both sets transferState true.
 */
package app.ui4;

import com.belleno.app.data.model.WalletAccount;
import androidx.compose.runtime.MutableState;

public final class TransferValidator implements kotlin.jvm.functions.Function0 {
    public final MutableState errorState;
    public final MutableState walletState;
    public final MutableState transferState;
    public final double amount;
    public final MutableState payPasswordState;
    public final MutableState verifyState;

    public TransferValidator(double amount, MutableState errorState, MutableState walletState, MutableState verifyState, MutableState payPasswordState, MutableState transferState) {
        this.amount = amount;
        this.errorState = errorState;
        this.walletState = walletState;
        this.verifyState = verifyState;
        this.payPasswordState = payPasswordState;
        this.transferState = transferState;
    }

    @Override
    public final Object invoke() {
        // Clearing first stops a message from an earlier attempt from staying visible when this
        // attempt ends in a dialog state instead.
        this.errorState.setValue(null);

        // Both 0.0 and negative amounts stop here, before the wallet is read.
        if (this.amount <= 0.0) {
            this.errorState.setValue("请输入有效金额");
        } else if (this.amount > 20000.0) {
            this.errorState.setValue("单次转账不超过 ¥20,000");
        } else {
            WalletAccount wallet = (WalletAccount) this.walletState.getValue();
            // A null wallet is reported as an error message, not as a failed verification.
            if (wallet == null) {
                this.errorState.setValue("钱包信息加载中，请稍候");
            } else if (!wallet.isVerified()) {
                // An unverified wallet stops here even if it also lacks a pay password, so only
                // one dialog state is set per call. These states are only ever set true in this
                // method, never reset.
                this.verifyState.setValue(true);
            } else if (!wallet.getHasPayPassword()) {
                this.payPasswordState.setValue(true);
            } else {
                // Reached only when the amount is in range and the wallet is loaded, verified and
                // has a pay password.
                this.transferState.setValue(true);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
