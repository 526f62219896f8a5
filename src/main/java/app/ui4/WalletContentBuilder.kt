/*
 * Fills the wallet screen's lazy list with keyed items in a fixed order: balance, an optional
 * verify banner, quick actions, security, finance stats, the transaction header, either an empty
 * placeholder or the transaction list, and a bottom spacer. The constructor values are passed
 * through to each item's content, and verifyCallback receives route strings such as the
 * transaction detail route.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.navigation2.drawWith
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope
import uinames.color

class WalletContentBuilder(
    val verified: Boolean,
    val userId: String,
    val balance: Long,
    val balanceState: MutableState<Any?>,
    val verifyCallback: (String) -> Unit,
    val pendingLimit: Long,
    val lastSeen: Long,
    val spending: Long,
    val context: Context,
    val fee: Long,
    val securityState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val transactions: MutableState<Any?>,
    val scope: CoroutineScope,
    val filterState: MutableState<Boolean>,
    val sortState: MutableState<Boolean>,
    val listState: S0.c0_2,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        q0.h_2.r(lazyListScope, "balance", a1.e_2(-1695290289, BalanceCardContent(verified, userId, balance, balanceState), true), 2)
        // The verify banner is added only while the user is not verified.
        if (!verified) {
            q0.h_2.r(lazyListScope, "verify_banner", a1.e_2(-552742678, { item: LazyItemScope, c: Composer, _: Int -> drawWith(c) { ProfileCardContent(userId, verifyCallback, color(pendingLimit))(item) } }, true), 2)
        }
        val quickActions = QuickActionsContent(verified, pendingLimit, lastSeen, balance, spending, verifyCallback)
        q0.h_2.r(lazyListScope, "quick_actions", a1.e_2(-914233402, quickActions, true), 2)
        q0.h_2.r(lazyListScope, "security", a1.e_2(1341270407, WalletAccountItem(context, pendingLimit, balance, spending, fee, verifyCallback, balanceState, securityState, searchState), true), 2)
        q0.h_2.r(lazyListScope, "finance_stats", a1.e_2(-698193080, StatItem(pendingLimit, balance, spending, fee, verifyCallback), true), 2)
        q0.h_2.r(lazyListScope, "tx_header", a1.e_2(1557310729, PaymentScreenContent(balance, 2), true), 2)
        // Throws ClassCastException if transactions.value is not a List; an empty list shows the
        // placeholder instead of the rows.
        if ((transactions.value as List<*>).isEmpty()) {
            q0.h_2.r(lazyListScope, "tx_empty", a1.e_2(1857360289, EmptyTransactionsContent(pendingLimit, fee, spending), true), 2)
        } else {
            // Tapping a transaction with id 42 calls verifyCallback with walletTxDetail/42.
            q0.h_2.r(lazyListScope, "tx_list", a1.e_2(1243821162, { item: LazyItemScope, c: Composer, _: Int -> drawWith(c) { TransactionListItem(color(pendingLimit), scope, transactions as MutableState<List<WalletTransaction>>, color(balance), color(spending), color(fee), { tx: WalletTransaction -> verifyCallback("walletTxDetail/${tx.id}") }, filterState, sortState, listState)(item) } }, true), 2)
        }
        // The shared spacer always ends the list, after either transaction item.
        q0.h_2.r(lazyListScope, "bottom_spacer", WalletComposableSingletons.bottomSpacer, 2)
    }
}
