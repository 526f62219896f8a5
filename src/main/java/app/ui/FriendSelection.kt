package app.ui

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.WalletTransaction

/** A friend list's pick (app.ui4.ItemLambda kind 1): the tapped friend's id becomes the selected one. */
fun FriendsScreen(selected: MutableState<Int>, friendId: Int) {
    selected.value = friendId
}

/**
 * The wallet transaction opened last (app.ui4.ItemLambda kind 15 sets it before walletTxDetail/{id}): the same slot
 * as WalletTransactionHolder.lastTransaction, which the detail page reads.
 */
var selectedWalletTransaction: WalletTransaction?
    get() = WalletTransactionHolder.lastTransaction
    set(value) {
        WalletTransactionHolder.lastTransaction = value
    }
