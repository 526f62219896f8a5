package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.cardBackground
import com.belleno.app.data.model.HotelOrder

/** The items of an order's detail list (HotelOrderListContent): its status header and its sections. */
object ShopOrders {
    /** The status header: OrderCardItem ([statusText] in the [statusColor] (ARGB), the order number, its mark for [cancelled]), and the pay deadline while unpaid. */
    fun ShopOrder(cancelled: Boolean, statusColor: Long, statusText: String, order: HotelOrder): @Composable LazyItemScope.() -> Unit = {
        // The header itself is OrderCardItem's (icon, status, order number); the pay deadline and the reason follow.
        OrderCardItem(cancelled, Color(statusColor), statusText, order).invoke(this, currentComposer, 0)
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (order.status == "pending_pay" && !order.lockExpireAt.isNullOrBlank()) {
                Text("请在 ${order.lockExpireAt!!.take(16).replace("T", " ")} 前支付", fontSize = 13.sp, color = Color(0xFFF59E0B))
            }
            order.cancelReason?.let { Text(it, fontSize = 13.sp, color = Color(0xFF6B7280)) }
        }
    }

    /** Section [kind] of the order (HotelOrderContent: 0 the stay, 1 the amounts, 2 the times) on a card. */
    fun ShopOrderContent(order: HotelOrder, kind: Int): @Composable LazyItemScope.() -> Unit = {
        Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), shape = RoundedCornerShape(14.dp), color = cardBackground()) {
            HotelOrderContent(order, kind)()
        }
    }
}
