/*
 * Reads the wallet account through the authenticated API and copies its balance and pay-password
 * flag into the given Compose states.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.WalletAccount

class LoadWalletJob(
    private val balanceState: MutableState<Double>,
    private val hasPayPasswordState: MutableState<Boolean>
) {
    suspend fun load() {
        val response = try {
            SessionManager.createAuthApi().getWalletAccount()
        } catch (e: Exception) {
            // On a failed request both states keep their previous values; there is no loading flag
            // to clear.
            return
        }
        
        try {
            if (response.success) {
                val account = response.data as WalletAccount?
                if (account != null) {
                    balanceState.value = account.balance
                    hasPayPasswordState.value = account.hasPayPassword
                }
            }
        } catch (e: Exception) {
        }
    }
}
