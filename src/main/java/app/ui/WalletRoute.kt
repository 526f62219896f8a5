package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.navigation.NavHostController
import app.data.WalletCache

/** The wallet route (wallet): WalletScreen, its entries sent to the graph's wallet routes. */
object WalletRoute {
    /** The graph's route for each entry the wallet screen names. */
    @JvmStatic fun routeOf(label: String): String? = when (label) {
        "充值" -> "walletRecharge"
        "转账" -> "walletTransfer"
        "收款码" -> "paymentQR"
        "提现" -> "walletWithdraw"
        "充值卡兑换" -> "rechargeCard"
        "实名认证" -> "realNameVerify"
        "财务统计" -> "financeStats"
        "支付密码" -> if (WalletCache.account?.hasPayPassword == true) "changePayPassword" else "setPayPassword"
        else -> label.takeIf { it.startsWith("walletTxDetail/") }
    }

    /** Counts the refreshes; the wallet screen is drawn anew (from WalletCache) at each. */
    private val refreshes = mutableIntStateOf(0)

    /**
     * Loads the account into WalletCache and draws the wallet screen again from it: a dialog route (the pay password's)
     * leaves the wallet composed under it, so its own load does not run again when the dialog closes.
     */
    @JvmStatic suspend fun refresh() {
        app.navigation2.load { getWalletAccount() }.data?.let { WalletCache.save(it) }
        refreshes.intValue++
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun draw(controller: NavHostController, composer: Composer) {
        val content: @Composable () -> Unit = {
            key(refreshes.intValue) { WalletScreen(onBack = { controller.popBackStack() }, onNavigate = { label -> routeOf(label)?.let { controller.navigate(it) } }) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
