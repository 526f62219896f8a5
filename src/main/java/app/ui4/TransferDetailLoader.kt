/*
 * Fetches a wallet transfer's detail, publishes it to transferDetail and stores it in
 * TransferCache, with isLoading tracking the request.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.TransferCache
import app.network.SessionManager
import com.belleno.app.data.model.TransferDetail

suspend fun loadTransferDetail(
    detail: TransferDetail?,
    transferId: Int,
    isLoading: MutableState<Boolean>,
    transferDetail: MutableState<TransferDetail?>
) {
    // The loading flag is raised only when detail is null. If a detail is already present, the
    // refresh runs without it.
    if (detail == null) isLoading.value = true
    val resp = try {
        SessionManager.createAuthApi().getWalletTransferDetail(transferId)
    } catch (_: Exception) {
        isLoading.value = false
        return
    }

    try {
        if (resp.success) {
            // If the response succeeds with null data, transferDetail becomes null and nothing is
            // cached.
            transferDetail.value = resp.data
            resp.data?.let { TransferCache.putTransfer(transferId, it) }
        }
    } catch (_: Exception) {}
    isLoading.value = false
}
