package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.navigation2.LoadedContent
import app.navigation2.Loaded
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.notification.PaymentNotificationCache
import app.ui3.DispatchAction
import app.ui3.StateAction
import com.belleno.app.data.model.PaymentNotificationItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * paymentNotifications: the payment notifications the app kept (app.ui4.MultiCallback kind 19), newest first. 全部已读
 * marks them read (app.ui3.StateAction kind 13); a tap opens one as a transaction (app.ui3.DispatchAction kind 6) on
 * walletTxDetail/{txId}.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PaymentNotificationsPage(controller: NavHostController, onBack: () -> Unit) {
    val items = remember { mutableStateOf<Any?>(PaymentNotificationCache.loadPaymentNotifications()) }
    val list = items.value as List<PaymentNotificationItem>
    val readAll = remember { StateAction({}, items, 13) }
    RoutePage("支付通知", onBack, if (list.any { !it.isRead }) "全部已读" else null, readAll) {
        LoadedContent(Loaded(list.takeIf { it.isNotEmpty() }, "暂无支付通知")) { rows ->
            val time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
            rows.forEach { n ->
                val title = when (n.type) {
                    "received" -> "收到转账"
                    "sent_confirmed" -> "对方已收款"
                    "refund" -> "退款到账"
                    "payment_success" -> "支付成功"
                    else -> "转账"
                }
                val subtitle = listOfNotNull(n.counterpartName, n.remark, time.format(Date(n.timestamp))).joinToString(" · ")
                RouteRow(if (n.isRead) title else "● $title", subtitle, "¥%.2f".format(n.amount),
                    DispatchAction({ id: Int -> controller.navigate("walletTxDetail/$id") }, onBack, n, 6))
            }
        }
    }
}
