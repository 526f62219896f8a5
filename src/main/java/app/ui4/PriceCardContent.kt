/*
 * Draws a hotel booking price breakdown in Compose: a room-fee line with unit price, nights and
 * room count, a divider, then a bold total. The kind flag picks whether the breakdown is drawn
 * bare or wrapped in a rounded card. When wrapped, the card's content is a second, bare instance
 * built from the same inputs.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.belleno.app.data.model.HotelRoomType

class PriceCardContent(
    private val roomType: HotelRoomType?,
    private val nights: Int,
    private val roomCountState: MutableState<Int>,
    private val totalPrice: Double,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Any nonzero kind wraps; the inner instance is given kind 0, so it draws only the body
        // and the nesting stops after one level.
        when (kind) {
            0 -> CardBody()
            else -> Card(
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground())
            ) { PriceCardContent(roomType, nights, roomCountState, totalPrice, 0)() }
        }
    }

    @Composable
    private fun CardBody() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "价格明细", color = AppColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth()) {
                Text(text = "房费", modifier = Modifier.weight(1f), color = AppColors.textSecondary(), fontSize = 13.sp)
                // The unit price is cut to a whole number by toInt, so 299.9 shows as 299; with no
                // room type it shows 0.
                val base: Int = roomType?.let { PriceCardContentHelpers.effectivePrice(it).toInt() } ?: 0
                val roomCount = PriceCardContentHelpers.roomCount(roomCountState)
                // For example, a base of 300, 2 nights and 1 room reads "¥300 × 2晚 × 1间".
                val priceText = StringBuilder().append("¥").append(base).append(" × ").append(nights)
                    .append("晚 × ").append(roomCount).append("间").toString()
                Text(text = priceText, color = AppColors.textPrimary(), fontSize = 13.sp)
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = AppColors.divider())
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "合计",
                    modifier = Modifier.weight(1f),
                    color = AppColors.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // %.0f rounds half up instead of truncating, so 599.5 shows as ¥600. The total is
                // shown as passed in and is not recomputed from the fee line above, so the two
                // lines can disagree.
                val s = "¥" + String.format("%.0f", totalPrice)
                Text(text = s, color = PriceCardContentHelpers.priceColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

}
