/*
 * Renders one hotel order as a card showing the hotel name, status, room details, stay dates and
 * total price. A pay button is shown only for locked orders. Status text and color come from the
 * caller, and the order's own status is only used to decide whether the button appears. The
 * function is private, so only this file can call it.
 */
package app.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.HotelOrder
import theme.AppColors
import V1.*

@Composable
private fun OrderCard(
    order: HotelOrder,
    statusText: String,
    statusColor: Color,
    onAction: () -> Unit
) {
    Card {
        Column(Modifier.padding(14.dp)) {
            // When the order has no hotel, the generic label "酒店" (hotel) is used instead.
            val hotelName = order.hotel?.name ?: "酒店"

            // Hotel + status
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) with a single ellipsized line lets a long hotel name shrink and keeps
                // the status text on the right always visible.
                Text(
                    hotelName,
                    Modifier.weight(1f),
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(statusText, color = statusColor, fontSize = 12.sp, fontWeight = FontWeight.M)
            }

            Spacer(Modifier.height(6.dp))

            // Room, room count and nights
            Text(
                "${order.roomType?.name ?: ""} · ${order.roomCount}间 · ${order.nights}晚",
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )

            // Dates
            Text(
                "${order.checkIn} → ${order.checkOut}",
                color = AppColors.textTertiary,
                fontSize = 12.sp
            )

            Spacer(Modifier.height(8.dp))

            // Price + action
            Row(verticalAlignment = Alignment.CenterVertically) {
                // "%.0f" rounds the total to a whole number, so 1288.0 shows as "¥1288" and 299.5
                // as "¥300". weight(1f) pushes the button to the row's end.
                Text(
                    "¥" + "%.0f".format(order.totalPrice),
                    Modifier.weight(1f),
                    color = PriceColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.P
                )
                // The action button is only offered for locked orders
                if (order.status == "locked") {
                    // The status check is an exact, case-sensitive match against "locked", and any
                    // other value hides the button. onAction is passed straight to the button.
                    Button(
                        onClick = onAction,
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ActionColor),
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
                    ) {
                        // The label reads "pay".
                        Text("支付")
                    }
                }
            }
        }
    }
}
