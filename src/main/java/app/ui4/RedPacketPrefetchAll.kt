package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.RedPacketDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * RedPacketPrefetch's loads, side by side: the red packet [detailState] already holds is fetched again (its grab:
 * [alreadyGrabbedState], [earnedAmountState]) and the wallet's balance into [balanceState]; [loadingState] drops when
 * both have ended. With no detail held, only the balance is fetched.
 */
fun CoroutineScope.prefetchAll(@Suppress("UNUSED_PARAMETER") context: Context, loadingState: MutableState<Boolean>, detailState: MutableState<RedPacketDetail?>,
                               alreadyGrabbedState: MutableState<Boolean>, earnedAmountState: MutableState<Double?>, balanceState: MutableState<Double?>) {
    loadingState.value = true
    val detail = detailState.value?.let { held ->
        launch {
            try {
                val data = SessionManager.createAuthApi().getRedPacketDetail(held.id).data
                if (data != null) {
                    detailState.value = data
                    val mine = data.myGrabAmount
                    if (mine != null && mine > 0.0) {
                        alreadyGrabbedState.value = true
                        earnedAmountState.value = mine
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
    val balance = launch {
        try {
            SessionManager.createAuthApi().getWalletAccount().data?.let { balanceState.value = it.balance }
        } catch (_: Exception) {
        }
    }
    launch {
        detail?.join()
        balance.join()
        loadingState.value = false
    }
}
