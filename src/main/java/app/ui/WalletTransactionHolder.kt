package app.ui

import com.belleno.app.data.model.WalletTransaction

/** The transaction a payment notification was last opened as (app.ui3.DispatchAction kind 6), for the detail page. */
object WalletTransactionHolder {
    @JvmField
    var lastTransaction: WalletTransaction? = null
}
