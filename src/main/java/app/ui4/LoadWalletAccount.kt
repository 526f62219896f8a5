/*
 * Fetches the wallet account and stores it only on success; caught errors leave walletState
 * unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.WalletAccount

suspend fun LoadWalletAccount(walletState: MutableState<WalletAccount?>) {
	try {
		val response = SessionManager.createAuthApi().getWalletAccount()
		if (response.success) {
			walletState.value = response.data
		}
	} catch (_: Exception) {
	}
}
