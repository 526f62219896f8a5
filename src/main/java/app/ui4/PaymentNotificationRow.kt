/*
 * Turns one PaymentNotificationItem into a tappable list row. The item's type string picks both
 * the title and the amount colour, its timestamp becomes a short time text, and its optional
 * counterpart and remark join that time in a grey subtitle. Nothing is remembered between
 * compositions, so every value is rebuilt from the item each time the row recomposes.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.PaymentNotificationItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One payment notification (ItemRowContent kind 1): a round ¥ mark, the kind of payment (● while unread), the
 * counterpart, remark and time, and the amount; [onClick] opens it. [highlighted] tints the row.
 */
@Composable
fun PaymentNotificationRow(item: PaymentNotificationItem, highlighted: Boolean, onClick: () -> Unit) {
    // Any type outside these four strings, including null or a misspelt one, falls back to the
    // generic 转账 label.
    val title = when (item.type) {
        "received" -> "收到转账"
        "sent_confirmed" -> "对方已收款"
        "refund" -> "退款到账"
        "payment_success" -> "支付成功"
        else -> "转账"
    }
    // Date(long) takes the timestamp as epoch milliseconds; the pattern has no year and uses the
    // default time zone.
    val time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(item.timestamp))
    // listOfNotNull drops only nulls: a null remark with counterpart "A" gives "A · <time>", but
    // an empty remark still adds an empty segment.
    val subtitle = listOfNotNull(item.counterpartName, item.remark, time).joinToString(" · ")
    Row(
        Modifier.fillMaxWidth().background(if (highlighted) Color(0xFFF5F5F5) else Color.White).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(48.dp).background(Color(0xFFFF9800), CircleShape), contentAlignment = Alignment.Center) {
            Text("¥", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            // The ● prefix is the row's only unread marker.
            Text(if (item.isRead) title else "● $title", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(subtitle, fontSize = 13.sp, color = Color.Gray)
        }
        // String.format with "%.2f" rounds to two places (12.5 → ¥12.50) and follows the default
        // locale's decimal mark; only received and refund are green, every other type is dark
        // grey, and no sign is shown.
        Text("¥%.2f".format(item.amount), fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            color = if (item.type == "received" || item.type == "refund") Color(0xFF4CAF50) else Color(0xFF333333))
    }
}
