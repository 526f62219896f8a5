package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One transaction row of the wallet list (the wallet's TransactionRow; the chevron takes the divider colour). */
@Composable
fun TransactionRow(transaction: WalletTransaction, textColor: Color, subtextColor: Color, dividerColor: Color, onClick: () -> Unit) =
    app.ui.TransactionRow(transaction, textColor, subtextColor, dividerColor, onClick)

/** The list footer's tap: loads the next page ([page]) of transactions, marking [loading] meanwhile. */
fun loadMoreTransactions(
    scope: CoroutineScope, hasMore: MutableState<Boolean>, loading: MutableState<Boolean>, page: MutableIntState,
    transactions: MutableState<List<WalletTransaction>>,
) {
    if (loading.value) return
    scope.launch {
        loading.value = true
        try { app.ui.loadMoreTransactions(page, hasMore, transactions) } finally { loading.value = false }
    }
}

/** The shared brush of the screens' sections. */
object ScreenUtils {
    val brush get() = gradientTwo
    /** A screen's section with its action (ScreenSectionLambda's kind 1). */
    @JvmStatic fun renderSection(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, title: String, subtitle: String) =
        actionSection(composer, onClick, title, subtitle)
}
