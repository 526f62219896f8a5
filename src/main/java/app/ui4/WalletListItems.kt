package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith
import app.ui.WalletComposables
import com.belleno.app.data.model.WalletAccount
import uinames.color

// The wallet list's items (WalletContentBuilder), colours as long bits: each draws app.ui's wallet composable.

/** The balance card of the account [accountState] holds; [verifyStatus] is its real-name status. */
class BalanceCardContent(
    val verified: Boolean,
    val verifyStatus: String,
    val accentColor: Long,
    val accountState: MutableState<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        WalletComposables.BalanceCard(accountState.value as WalletAccount?, true, verifyStatus, accentColor, composer, 0)
}

/** The action grid (充值, 转账, 收款码, ...); a tap hands its label to [onNavigate]. */
class QuickActionsContent(
    val verified: Boolean,
    val cardColor: Long,
    val labelColor: Long,
    val textColor: Long,
    val chevronColor: Long,
    val onNavigate: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        WalletComposables.ActionGrid(verified, cardColor, labelColor, textColor, chevronColor, onNavigate, composer, 0)
}

/** The finance statistics card (StatItem); its tap hands 财务统计 on to [onAction]. */
class StatItem(
    val cardColor: Long,
    val iconColor: Long,
    val textPrimary: Long,
    val textSecondary: Long,
    val onAction: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = drawWith(composer) {
        scope.StatItem(color(cardColor), color(iconColor), color(textPrimary), color(textSecondary), onAction)
    }
}

/** The wallet list's last item: room below the last card. */
object WalletComposableSingletons {
    @JvmField val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
