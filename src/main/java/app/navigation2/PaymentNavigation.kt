/*
 * Navigates to the payment page for an order number. The number is URL-encoded first, and
 * launchSingleTop is set so repeated calls do not stack payment screens.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import java.net.URLEncoder

/**
 * 支付导航动作：对订单号编码后以 singleTop 导航到支付页
 * （路由 `openPay/{encodedOrderNo}`）。
 */
internal class PaymentNavigation(
    private val navigator: NavController
) : suspend (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(orderNo: String) {
        val encoded = URLEncoder.encode(orderNo, "UTF-8")
        val route = "openPay/" + encoded
        navigator.navigate(route, NavigationActions(6) as NavOptionsBuilder.() -> Unit)
    }
}
