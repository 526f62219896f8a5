/*
 * Submits a wallet withdrawal and reports the outcome through the Compose state holders passed in.
 * withdraw raises loading, then posts the amount, pay password and card fields with a fresh token
 * and timestamp. On success it clears submitted and sets a success message. On a failed response
 * or any exception it sets an error and clears the pay password input. loading is lowered
 * afterwards on both paths.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

/**
 * Withdraws money from the wallet.
 */
class WithdrawRequest(
    private val amount: Double?,
    private val payPassword: String,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val bankName: MutableState<String>,
    private val cardNumber: MutableState<String>,
    private val cardHolder: MutableState<String>,
    private val submitted: MutableState<Boolean>,
    private val successMessage: MutableState<String?>,
    private val payPasswordInput: MutableState<String>,
) {

    /** 发起提现，成功则显示提示，失败则显示错误并清空支付密码输入 */
    suspend fun withdraw() {
        // The error from an earlier attempt is cleared before the new request.
        loading.value = true; errorMessage.value = null
        try {
            val api = SessionManager.createAuthApi()
            val token = SessionManager.generateRandomId()
            val timestamp = SessionManager.currentTimestamp()

            val body = mapOf(
                "amount" to (amount?.toDouble() ?: 0.0),
                "pay_password" to payPassword,
                "bank_name" to bankName.value,
                "card_number" to cardNumber.value,
                "card_holder" to cardHolder.value,
            )

            val resp: ApiResponse<*> = api.withdrawWallet(token, timestamp, body)
            if (resp.success) {
                submitted.value = false

                // Example: an amount of 100.5 shows as ¥100.50; a null amount shows 0.00.
                successMessage.value = "¥${String.format("%.2f", amount?.toDouble() ?: 0.0)} 提现申请已提交，预计1-3个工作日到账"
            } else {
                errorMessage.value = resp.message ?: "提现失败"
                payPasswordInput.value = ""
            }
        } catch (_: Exception) {
            errorMessage.value = "网络错误，请重试"
            payPasswordInput.value = ""
        }
        // Reached after success, failure or a caught exception.
        loading.value = false
    }
}
