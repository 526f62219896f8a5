/*
 * Accepts an incoming wallet transfer and reports progress through Compose state owned by the
 * caller. run reads the wallet account first and branches on its verification flag. Accepting
 * sends a fresh random id and the current timestamp.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.TransferDetail
import kotlinx.coroutines.delay

class ConfirmTransferTask(
    private val transferId: Int,
    private val onFinished: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val success: MutableState<Boolean>,
    private val detail: MutableState<TransferDetail?>,
) {
    suspend fun run() {
        loading.value = true
        // Clears any previous error so a retry does not keep showing a stale message.
        errorMessage.value = null
        try {
            val accResp = SessionManager.createAuthApi().getWalletAccount()
            val account = accResp.data

            if (account?.isVerified != true) {
                loading.value = false
                success.value = true
            } else {
                val response = SessionManager.createAuthApi().acceptWalletTransfer(
                    transferId,
                    SessionManager.generateRandomId(),
                    SessionManager.currentTimestamp(),
                    emptyMap()
                )
                if (response.success) {
                    // Only the status field changes; if detail is still null it stays null.
                    detail.value = detail.value?.copy(status = "completed")
                    // Holds the completed status on screen for 1200 ms before onFinished runs.
                    delay(1200)
                    onFinished()
                } else {
                    errorMessage.value = response.message ?: "收款失败，请稍后重试"
                }
            }
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "收款失败，请检查网络"
        } finally {
            // Runs on every path, so the spinner stops after success, a failed response or an
            // exception.
            loading.value = false
        }
    }
}
