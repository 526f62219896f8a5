package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlin.coroutines.cancellation.CancellationException

suspend fun walletBalanceTask(
    loadingLive: MutableState<Boolean>,
    balanceLive: MutableState<Double>
) {
    loadingLive.value = true
    try {
        val response = SessionManager.createAuthApi().getWalletAccount()
        // An unsuccessful response or a failed request keeps the previous balance.
        if (response.success && response.data != null) {
            balanceLive.value = response.data!!.balance
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Keep the previous balance rather than showing an invented zero.
    } finally {
        loadingLive.value = false
    }
}
