package routes

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.navigation2.LoadedContent
import app.navigation2.Loaded
import app.navigation2.RoutePage
import app.notification.PaymentNotificationCache
import app.ui4.ItemRowContent
import app.ui3.StateAction
import com.belleno.app.data.model.PaymentNotificationItem

/**
 * paymentNotifications: the payment notifications the app kept (app.ui4.MultiCallback kind 19), newest first. 全部已读
 * marks them read (app.ui3.StateAction kind 13); a tap opens one as a transaction (app.ui3.DispatchAction kind 6) on
 * walletTxDetail/{txId}; the rows are app.ui4.ItemRowContent kind 1.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PaymentNotificationsPage(controller: NavHostController, onBack: () -> Unit) {
    val items = remember { mutableStateOf<Any?>(PaymentNotificationCache.loadPaymentNotifications()) }
    val list = items.value as List<PaymentNotificationItem>
    val readAll = remember { StateAction({}, items, 13) }
    RoutePage("支付通知", onBack, if (list.any { !it.isRead }) "全部已读" else null, readAll) {
        LoadedContent(Loaded(list.takeIf { it.isNotEmpty() }, "暂无支付通知")) { rows ->
            // Each row is app.ui4.ItemRowContent kind 1 (PaymentNotificationRow, a divider below all but the last).
            val onOpen = { id: Int -> controller.navigate("walletTxDetail/$id") }
            LazyColumn {
                items(rows.size) { i -> ItemRowContent(rows, onOpen, onBack, rows, 1)(this, i) }
            }
        }
    }
}
