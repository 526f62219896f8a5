/*
 * Fetches the wallet account, then the recipient info for userId, as two separate requests. Each
 * state is written only when its response succeeds with non-null data, so failures keep earlier
 * values.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletRecipientInfo
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadWalletInfo(
    userId: Int,
    accountState: MutableState<WalletAccount?>,
    recipientState: MutableState<WalletRecipientInfo?>
) {
    try {
        val response = SessionManager.createAuthApi().getWalletAccount()
        if (response.success) {
            response.data?.let { data ->
                accountState.value = data
            }
        }
    } catch (e: Exception) {
        // Cancellation in the first request propagates and skips the second; other errors fall
        // through to it.
        if (e is CancellationException) throw e
    }
    // This request runs even if the account fetch failed, and all its exceptions are swallowed.
    try {
        val response = SessionManager.createAuthApi().getWalletRecipient(userId)
        if (response.success) {
            response.data?.let { data ->
                recipientState.value = data
            }
        }
    } catch (e: Exception) {
    }
}
