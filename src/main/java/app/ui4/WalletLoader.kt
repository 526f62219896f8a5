/*
 * Fetches the wallet account on the IO dispatcher into state, with a loading flag set during the
 * request; a failed or unsuccessful response keeps the previous account.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.WalletAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWallet(isLoading: MutableState<Boolean>, walletAccount: MutableState<WalletAccount?>) {
    isLoading.value = true
    try { val r = withContext(Dispatchers.IO) { SessionManager.createAuthApi().getWalletAccount() }; if (r.success) walletAccount.value = r.data } catch (e: Exception) {}
    isLoading.value = false
}
