/*
 * Reads the wallet account balance into the given state. A successful response without data sets
 * the balance to null.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadWalletBalance(balanceState: MutableState<Double?>) {
    try {
        val authApi = SessionManager.createAuthApi()
        val response = authApi.getWalletAccount()
        if (response.success) {
            val b = response.data?.balance
            balanceState.value = b
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine stops. Other errors are only printed,
        // and the balance stays unchanged.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
