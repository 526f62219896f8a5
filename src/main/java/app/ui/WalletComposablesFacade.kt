package app.ui

import androidx.compose.runtime.Composer
import app.navigation2.drawWith
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import uinames.color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The wallet pieces' restart lambdas (app/ui4 WalletAccountCard, WalletActions, WalletTransactionItem, SparkleEffectContent,
// ScreenRouter, WalletAccountItem) call WalletComposables.kt's composables under the name of their file's class, with the
// composer in hand and colours as long bits: this object draws them.
object WalletComposables {
    /** The balance card for Kotlin callers (app/ui4 OrderCardItem's wallet variant). */
    @androidx.compose.runtime.Composable
    fun BalanceCard(account: WalletAccount?, balanceVisible: Boolean, verifyStatus: String, accentColor: androidx.compose.ui.graphics.Color) =
        app.ui.BalanceCard(account, balanceVisible, verifyStatus, accentColor)

    @JvmStatic fun BalanceCard(account: WalletAccount?, balanceVisible: Boolean, verifyStatus: String, accentColor: Long, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.BalanceCard(account, balanceVisible, verifyStatus, color(accentColor)) }

    @JvmStatic fun ActionGrid(verified: Boolean, cardColor: Long, labelColor: Long, textColor: Long, chevronColor: Long, onNavigate: (String) -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.ActionGrid(verified, color(cardColor), color(labelColor), color(textColor), color(chevronColor), onNavigate) }

    @JvmStatic fun TransactionRow(transaction: WalletTransaction, titleColor: Long, subtitleColor: Long, chevronColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.TransactionRow(transaction, color(titleColor), color(subtitleColor), color(chevronColor), onClick) }

    @JvmStatic fun VerificationStatus(status: String, composer: Composer, changed: Int) = drawWith(composer) { VerifyStatusBadge(status) }

    /** The pay password and fingerprint pay card. */
    @JvmStatic fun SecuritySettings(account: WalletAccount?, biometricEnabled: Boolean, onBiometricChange: (Any?) -> Unit, cardColor: Long, titleColor: Long,
        subtitleColor: Long, dividerColor: Long, onPayPasswordClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        SecuritySettingsCard(account, biometricEnabled, { onBiometricChange(it) }, color(cardColor), color(titleColor), color(subtitleColor), color(dividerColor), onPayPasswordClick)
    }

    @JvmStatic fun walletAccountCard(account: WalletAccount?, biometricEnabled: Boolean, onBiometricChange: (Any?) -> Unit, cardColor: Long, titleColor: Long,
        subtitleColor: Long, dividerColor: Long, onPayPasswordClick: () -> Unit, composer: Composer, changed: Int) =
        SecuritySettings(account, biometricEnabled, onBiometricChange, cardColor, titleColor, subtitleColor, dividerColor, onPayPasswordClick, composer, changed)

    /** The finance statistics entry card (app/ui4 ColorLambda restarts it). */
    @JvmStatic fun FinanceOverview(cardColor: Long, titleColor: Long, subtitleColor: Long, chevronColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.FinanceOverview(color(cardColor), color(titleColor), color(subtitleColor), color(chevronColor), onClick) }
    /** The real-name card as Kotlin callers name it (ProfileCardContent). */
    @androidx.compose.runtime.Composable
    fun RealNameCard(statusText: String, onClick: () -> Unit, color: androidx.compose.ui.graphics.Color) = app.ui.RealNameCard(statusText, onClick, color)

    /** The wallet's home (ComposableDispatcher2): the balance card, a tap hands the account on. */
    @JvmStatic fun WalletHome(changed: Int, composer: Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) =
        drawWith(composer) { app.navigation2.RoutePage("钱包", onBack) { app.navigation2.RouteRow("账户与余额", "查看余额和账单") { onSelect(null) } } }
    /** The wallet's frame: its title bar and back arrow around the home content. */
    @JvmStatic fun WalletScaffold(changed: Int, composer: Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) = WalletHome(changed, composer, onBack, onSelect)

    /** Whether the flag [state] holds is set (app/ui/compose ContentLambda kinds 4 and 6 tint their add icon by it). */
    @JvmStatic fun isHighlighted(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** Whether the flag [state] holds is set (ContentLambda kind 5 picks its check icon by it). */
    @JvmStatic fun isSelected(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    /** An attachment tile (ContentLambda kinds 8 and 9: 名片, 位置): the icon on a rounded [colors] gradient over its label, tapped to [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun BalanceCard(changed: Int, composer: Composer, onClick: () -> Unit, label: String, colors: List<androidx.compose.ui.graphics.Color>,
        icon: androidx.compose.ui.graphics.vector.ImageVector) = drawWith(composer) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.clickable(onClick = onClick),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.size(56.dp).clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                    .background(androidx.compose.ui.graphics.Brush.linearGradient(colors)),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                androidx.compose.material3.Icon(icon, contentDescription = label, tint = androidx.compose.ui.graphics.Color.White)
            }
            androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.padding(top = 6.dp), fontSize = 12.sp)
        }
    }
}
