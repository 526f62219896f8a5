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
    try {
        val r = withContext(Dispatchers.IO) {
            SessionManager.createAuthApi().verifyPayPassword(SessionManager.generateRandomId(), SessionManager.currentTimestamp(), mapOf("password" to password))
        }
        if (r.success) {
            BiometricPrefs.setEnabled(context, true)
            enabled.value = true
            Toast.makeText(context, "生物识别支付已开启", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, r.message ?: "密码错误", Toast.LENGTH_SHORT).show()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Toast.makeText(context, "验证失败", Toast.LENGTH_SHORT).show()
    } finally {
        showDialog.value = false
    }
}
