package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 用输入的支付密码在给定作用域中发起转账。 */
class PasswordSubmitAction(
    private val scope: CoroutineScope,
    private val targetId: Int,
    private val amount: MutableState<String>,
    private val remark: MutableState<String>,
    private val message: MutableState<String>,
    private val error: MutableState<String>,
    private val account: String?,
    private val recipient: MutableState<String>,
    private val orderNo: MutableState<String>,
    private val status: MutableState<String>,
    private val resultError: MutableState<String?>,
    private val submitting: MutableState<Boolean>,
) : (String) -> Unit {

    /**
     * Each call launches a separate coroutine in scope. The password is handed only to
     * WalletTransferSender and is not kept on this object.
     */
    override fun invoke(pwd: String) {
        scope.launch(
            block = WalletTransferSender(
                this.targetId, pwd, this.amount, this.remark, this.message, this.error, this.account,
                this.recipient, this.orderNo, this.status, this.resultError, this.submitting,
            )
        )
    }
}
