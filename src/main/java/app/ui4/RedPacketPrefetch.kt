/*
 * prefetch runs prefetchAll inside coroutineScope, so it suspends until that block and any
 * children launched in it have finished. A failure in one child then cancels the others and is
 * thrown to the caller.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import com.belleno.app.data.model.RedPacketDetail

object RedPacketPrefetch {
    suspend fun prefetch(context: Context, loadingState: MutableState<Boolean>, detailState: MutableState<RedPacketDetail?>, alreadyGrabbedState: MutableState<Boolean>, earnedAmountState: MutableState<Double?>, balanceState: MutableState<Double?>) {
        coroutineScope {
            prefetchAll(context, loadingState, detailState, alreadyGrabbedState, earnedAmountState, balanceState)
        }
    }
}
