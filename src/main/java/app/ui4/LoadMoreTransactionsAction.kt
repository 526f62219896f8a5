/*
 * Appends the next page of wallet transactions to the shown list, with loadingState raised around
 * the request. The page counter only advances when a page arrives, so a failed call retries the
 * same page next time.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope

class LoadMoreTransactionsAction(private val loadingState: MutableState<Boolean>, private val pager: MutableIntState, private val itemsState: MutableState<List<WalletTransaction>>, private val hasMoreState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        val nextPage = pager.intValue + 1
        try { val response = SessionManager.createAuthApi().getWalletTransactions(page = nextPage)
        if (response.success && response.data != null) {
        itemsState.value = itemsState.value + (response.data.list ?: emptyList())
        pager.intValue = nextPage
        // hasMore compares the accumulated count with the server total; for example, 40 held of 45
        // keeps it true, while 45 of 45 clears it.
        hasMoreState.value = itemsState.value.size < response.data.total } } catch (e: Exception) { }
        loadingState.value = false
    }
}
