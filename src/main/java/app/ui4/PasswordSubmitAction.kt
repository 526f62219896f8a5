/*
 * Turns a submitted payment password into a wallet transfer to a fixed target, run as a coroutine
 * in the scope captured at construction.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 用输入的支付密码在给定作用域中发起转账。 */
class PasswordSubmitAction(
    private val scope: CoroutineScope,
    private val targetId: Int,
    private val nickname: String,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val amountInput: MutableState<String>,
    private val remarkInput: State<String>,
    private val showTransferForm: MutableState<Boolean>,
    private val transferIdState: MutableState<Int?>,
    private val amountState: MutableState<Double?>,
    private val remarkState: MutableState<String?>,
    private val showSuccess: MutableState<Boolean>,
) : (String) -> Unit {

    /**
     * Each call launches a separate coroutine in scope. The password is handed only to
     * sendWalletTransfer and is not kept on this object.
     */
    override fun invoke(pwd: String) {
        // launch returns at once, so invoke does not wait for the transfer, and a second call can
        // start while the first is still running.
        scope.launch {
            // The same state holders given to the constructor are passed on, so whatever the
            // transfer writes to them reaches the UI that reads them.
            sendWalletTransfer(
                this@PasswordSubmitAction.targetId, pwd, nickname, isLoading, errorMessage, amountInput, remarkInput,
                showTransferForm, transferIdState, amountState, remarkState, showSuccess,
            )
        }
    }
}
