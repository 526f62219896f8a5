package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui4.LoadMoreTransactionsAction
import app.ui4.WalletLoader2
import kotlinx.coroutines.coroutineScope
import app.network.SessionManager
import app.prefs.BiometricPrefs
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the wallet account and the first page of transactions (ui4's WalletLoader2, which keeps them in WalletCache). */
suspend fun loadWallet(
    scope: CoroutineScope,
    account: MutableState<WalletAccount?>,
    loading: MutableState<Boolean>,
    page: MutableIntState,
    hasMore: MutableState<Boolean>,
    transactions: MutableState<List<WalletTransaction>>,
) = WalletLoader2(account, loading, page, hasMore, transactions)

/** Adds the next page of transactions (ui4's LoadMoreTransactionsAction); the screen shows its own spinner. */
suspend fun loadMoreTransactions(page: MutableIntState, hasMore: MutableState<Boolean>, transactions: MutableState<List<WalletTransaction>>) =
    coroutineScope { LoadMoreTransactionsAction(mutableStateOf(false), page, transactions, hasMore).invoke(this) }

/** Turns fingerprint payment on once the server accepts the pay password; the PIN dialog closes either way. */
suspend fun enableBiometric(context: Context, password: String, enabled: MutableState<Boolean>, showDialog: MutableState<Boolean>) {
    // ui4's EnableBiometricPay: it also keeps the pay password that the pay sheet's fingerprint button hands on (FinanceStatsAction).
    try {
        coroutineScope { app.ui4.EnableBiometricPay(password, context, enabled, showDialog).invoke(this) }
    } finally {
        showDialog.value = false
    }
}
