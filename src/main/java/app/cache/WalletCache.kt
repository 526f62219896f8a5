package app.cache

import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction

/** The signed-in user's wallet account and first transaction page last loaded; a reopened wallet shows them while it refreshes. */
object WalletCache {
    @Volatile var account: WalletAccount? = null
        private set
    @Volatile var transactions: List<WalletTransaction>? = null
        private set

    /** Keeps what is given; a null argument leaves that part as it was. */
    @JvmStatic fun save(account: WalletAccount? = null, transactions: List<WalletTransaction>? = null) {
        if (account != null) this.account = account
        if (transactions != null) this.transactions = transactions
    }

    /** Forgets both, with the session they belong to (SessionManager.clearSession). */
    @JvmStatic fun clear() { account = null; transactions = null }
}
