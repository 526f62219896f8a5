package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun walletBalanceTask(
    loadingLive: MutableState<Boolean>,
    balanceLive: MutableState<Double>
) {
    loadingLive.value = true
    try {
        val response = SessionManager.createAuthApi().getWalletAccount()
        // An unsuccessful response keeps the previous balance; only an exception resets it to 0.0.
        if (response.success && response.data != null) {
            balanceLive.value = response.data!!.balance
        }
    } catch (e: Exception) {
        balanceLive.value = 0.0
    }
    loadingLive.value = false
}
