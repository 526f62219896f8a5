/*
 * Finds one wallet transaction by id. It pages through the transaction list from page 1 until it
 * finds a match, reaches an empty page, or gets a failed or empty response.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.WalletTransaction
import com.belleno.app.data.model.WalletTransactionList

internal suspend fun loadWalletTransaction(
    txnId: Int,
    record: MutableState<WalletTransaction?>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    try {
        val api = SessionManager.createAuthApi()
        // 逐页获取交易列表，再按 id 查找
        var page = 1
        while (true) {
            val resp = api.getWalletTransactions(page = page)
            if (!resp.success || resp.data == null) break
            val items = (resp.data as WalletTransactionList).list
            // When the id is never found, an empty or null page is what ends the loop.
            if (items.isNullOrEmpty()) break
            val found = items.find { it.id == txnId }
            if (found != null) {
                record.value = found
                // Cleared here because the early return skips the final assignment.
                loading.value = false
                return
            }
            page++
        }
        // An error is written only when no record is held, so an already-loaded record is never
        // paired with an error.
        if (record.value == null) error.value = "交易记录不存在"
    } catch (e: Exception) {
        if (record.value == null) error.value = "网络错误"
    }
    loading.value = false
}
