package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith
import app.ui.theme.AppColors
import com.belleno.app.data.model.WalletAccount

/** The wallet pages' parts that the restart lambdas (app/ui4 TransferTask) call with the composer in hand. */
object WalletScreens {
    /** The balance card; tapping it shows or hides the amount, a small spinner while the account is loading again. */
    @JvmStatic fun BalanceCard(account: WalletAccount?, balanceVisible: Boolean, refreshing: Boolean, onToggleVisible: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) {
            Box(Modifier.clickable(onClick = onToggleVisible)) {
                app.ui.BalanceCard(account, balanceVisible, account?.verifyStatus ?: "", AppColors.Primary)
                if (refreshing) CircularProgressIndicator(Modifier.align(Alignment.TopEnd).padding(12.dp).size(18.dp), strokeWidth = 2.dp)
            }
        }

    /** The preset amounts, three a row: the chosen one ([selected]) filled, a tap hands its amount to [onSelect] (AmountCallback). */
    @JvmStatic @Composable
    fun AmountGrid(amounts: List<*>, selected: Double, onSelect: (Double) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            amounts.map { (it as Number).toDouble() }.chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { amount ->
                        val label = "¥" + (if (amount % 1.0 == 0.0) amount.toLong().toString() else String.format("%.2f", amount))
                        if (amount == selected) Button(onClick = { onSelect(amount) }, modifier = Modifier.weight(1f)) { Text(label) }
                        else OutlinedButton(onClick = { onSelect(amount) }, modifier = Modifier.weight(1f)) { Text(label) }
                    }
                    repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }

    /**
     * The wallet's security badge, which app/ui4 ComposeItemInvoker's second mode recomposes (nothing builds that mode
     * yet): a shield icon; a tap hands "security" to [onClick].
     */
    @JvmStatic fun SecurityBadge(onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        drawWith(composer) {
            androidx.compose.material3.IconButton(onClick = { onClick("security") }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Shield, contentDescription = null)
            }
        }
    /** The wallet account page (ComposableDispatcher2): the balance card; a tap hands the account on. */
    @JvmStatic fun WalletAccountScreen(changed: Int, composer: Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) =
        drawWith(composer) { app.navigation2.RoutePage("我的账户", onBack) { app.navigation2.RouteRow("账户与余额", "查看余额和账单") { onSelect(null) } } }
}
