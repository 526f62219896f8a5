/*
 * Refreshes the wallet in two independent steps: it loads the account, then resets paging and
 * reloads page one of transactions. Each successful result is saved to WalletCache, a failure in
 * one step does not stop the other, and loading is cleared after both.
 */
package app.ui4

import app.cache.WalletCache
import app.network.SessionManager
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

suspend fun WalletLoader2(
    walletState: MutableState<WalletAccount?>,
    loadingState: MutableState<Boolean>,
    pager: MutableIntState,
    hasMoreState: MutableState<Boolean>,
    transactionsState: MutableState<List<WalletTransaction>>
) {
    // The spinner shows only when no wallet is loaded yet, so a refresh over an existing wallet
    // stays quiet.
    if (walletState.value == null) loadingState.value = true
    try {
        val resp = SessionManager.createAuthApi().getWalletAccount()
        if (resp.success && resp.data != null) {
            walletState.value = resp.data
            WalletCache.save(resp.data)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) { }
    pager.intValue = 1
    hasMoreState.value = true
    try {
        val resp = SessionManager.createAuthApi().getWalletTransactions(1)
        if (resp.success && resp.data != null) {
            val list = resp.data.list ?: emptyList()
            transactionsState.value = list
            // For example, 20 items with a total of 45 leaves more pages, while 45 of 45 ends
            // paging.
            hasMoreState.value = (list.size < resp.data.total)
            WalletCache.save(transactions = list)
        }
    } catch (_: Exception) { }
    loadingState.value = false
}
