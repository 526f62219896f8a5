/*
 * Calls rejectWalletTransfer with a fresh random id and timestamp. Loading is set before the call
 * and cleared in finally. errorState is reset first and later filled from the server message, the
 * exception message or a fixed fallback text.
 */
package app.ui4

import app.ui.TransferDetailComposables
import com.belleno.app.data.model.TransferDetail
import app.network.SessionManager
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class TransferDetailRefresher(
    private val transferId: Int,
    private val onRetry: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val detailState: MutableState<TransferDetail?>
) {
    suspend fun refresh() {
        TransferDetailComposables.setBooleanValue(loadingState, true)
        errorState.value = null
        try {
            val response = SessionManager.createAuthApi().rejectWalletTransfer(
                transferId,
                SessionManager.generateRandomId(),
                SessionManager.currentTimestamp()
            )
            if (response.success) {
                // If no detail is loaded yet, copy is skipped and the state stays null.
                detailState.value = detailState.value?.copy(status = "failed")
                // The 1.2 second pause keeps the "failed" status on screen before onRetry runs.
                delay(1200)
                onRetry()
            } else {
                errorState.value = response.message ?: "退回失败，请稍后重试"
            }
        } catch (error: Exception) {
            errorState.value = error.message ?: "操作失败，请检查网络"
        } finally {
            TransferDetailComposables.setBooleanValue(loadingState, false)
        }
    }
}
