/*
 * Submits a recharge through WithdrawSubmitJob on the IO dispatcher, then refreshes the wallet.
 * errorMessage is cleared first and later filled from the response message or the fallback "充值失败".
 * loading stays true from the start until an early failure return or the final line.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.WalletAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RechargeAction(
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val amount: String,
    private val pendingResult: MutableState<*>,
    private val payChannel: S0.i0_2,
    private val orderState: MutableState<*>,
    private val submitting: MutableState<Boolean>,
    private val walletState: MutableState<WalletAccount?>
) {
    suspend fun run() {
        loading.value = true
        errorMessage.value = null
        try {
            val response = withContext(Dispatchers.IO) { WithdrawSubmitJob(amount, pendingResult as MutableState<String>, payChannel, orderState as MutableState<Boolean>).submit() as com.belleno.app.data.model.ApiResponse<*> }
            // A response with success false stops here, before the toast and the wallet refresh,
            // and leaves submitting unchanged.
            if (!response.success) {
                errorMessage.value = response.message ?: "充值失败"
                loading.value = false
                return
            }
            submitting.value = false
            Toast.makeText(context, response.message ?: "充值已提交，预计1-5分钟到账", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "充值失败"
            loading.value = false
            return
        }
        try {
            // This is reached only after a successful submit. walletState changes only when this
            // call also reports success; until it returns, loading is still true.
            val walletResponse = withContext(Dispatchers.IO) { app.network.SessionManager.createAuthApi().getWalletAccount() }
            if (walletResponse.success) walletState.value = walletResponse.data
        } catch (e: Exception) {
            // A failed wallet refresh keeps the balance that is already shown.
        }
        loading.value = false
    }
}
