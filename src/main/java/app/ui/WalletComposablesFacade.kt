package app.ui

import androidx.compose.runtime.Composer
import app.navigation2.drawWith
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import uinames.color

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
}
