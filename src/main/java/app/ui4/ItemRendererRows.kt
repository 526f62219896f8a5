package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.Moment

/** An entry of a selectable list (ItemRenderer kind 1): its id (the selection set holds ids) and its name. */
data class SelectableItem(val id: Int, val name: String)

/** A moment of a list (ItemRenderer kind 2): author, text, time and counts; 赞 hands the moment to [onLike], 分享 to [onShare]. */
object MomentCard {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(moment: Moment, onLike: (Any?) -> Unit, onShare: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(moment.user?.nickname ?: moment.user?.username ?: "", fontSize = 15.sp, fontWeight = FontWeight.Medium)
            moment.content?.let { Text(it, fontSize = 15.sp) }
            Text(moment.createdAt ?: "", fontSize = 12.sp, color = Color.Gray)
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onLike(moment) }) { Text("赞 ${moment.likeCount}") }
                TextButton(onClick = { onShare(moment) }) { Text("分享") }
            }
        }
    }
}

/** A hotel order (ItemRenderer kind 3): hotel, dates and nights, amount and status; a tap runs [onClick], the button [onAction] (去支付 while locked). */
object HotelOrderCard {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(order: HotelOrder, onClick: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(order.hotel?.name ?: order.orderNo, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Text("${order.checkIn} - ${order.checkOut} · ${order.nights}晚", fontSize = 13.sp, color = Color.Gray)
                Text("¥%.2f · %s".format(order.totalPrice, order.status), fontSize = 13.sp, color = Color(0xFFFF5722))
            }
            TextButton(onClick = onAction) { Text(if (order.status == "locked") "去支付" else "查看") }
        }
    }
}
