/*
 * Renders one of three sections of a hotel order's details as labelled rows, chosen by kind: 0 for
 * stay details, 1 for amounts and payment, and any other value for timestamps. Each section is a
 * Column of InvitationCodeRow entries separated by HorizontalDivider lines inset 16dp from the
 * start. Optional rows appear only when their text is non-null and not blank, or when their amount
 * is positive.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ChatTexts
import com.belleno.app.data.model.HotelOrder

class HotelOrderContent(val order: HotelOrder, val kind: Int) {
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                Column(Modifier) {
                    // A missing hotel or room type shows a dash instead of an empty row.
                    InvitationCodeRow("酒店", order.hotel?.name ?: "—")
                    HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                    InvitationCodeRow("房型", order.roomType?.name ?: "—")
                    HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                    InvitationCodeRow("入住", order.checkIn)
                    HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                    InvitationCodeRow("退房", order.checkOut)
                    HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                    // Count and nights share one row, so roomCount 2 with nights 3 shows "2间 ·
                    // 3晚".
                    InvitationCodeRow("间数", "${order.roomCount}间 · ${order.nights}晚")
                    HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                    val guestName = order.guestName
                    // A blank guest name shows a dash; this row is always present.
                    InvitationCodeRow("入住人", if (guestName.isBlank()) "—" else guestName)
                    val guestPhone = order.guestPhone
                    // The divider sits inside the condition, so an absent phone leaves no stray
                    // divider after the guest row.
                    if (guestPhone != null && !guestPhone.isBlank()) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        InvitationCodeRow("联系电话", guestPhone)
                    }
                    val specialRequest = order.specialRequest
                    if (specialRequest != null && !specialRequest.isBlank()) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        InvitationCodeRow("特殊要求", specialRequest)
                    }
                }
            }
            1 -> {
                Column(Modifier) {
                    // Two decimals with a yen sign, so a totalPrice of 1280.5 shows "¥1280.50".
                    // The total row is always shown, even at zero.
                    val format = String.format("¥%.2f", *arrayOf(order.totalPrice))
                    InvitationCodeRow("订单金额", format)
                    // The paid row appears only for an amount above zero, and it is the only row
                    // here that passes true as the third argument.
                    if (order.paidAmount > 0.0) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        InvitationCodeRow("实付金额", String.format("¥%.2f", *arrayOf(order.paidAmount)), true)
                    }
                    // The refund row is shown only when a refund above zero exists.
                    if (order.refundAmount > 0.0) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        InvitationCodeRow("退款金额", String.format("¥%.2f", *arrayOf(order.refundAmount)))
                    }
                    val payMethod = order.payMethod
                    if (payMethod != null && !payMethod.isBlank()) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        // The value "wallet" is replaced by a fixed label, and any other method
                        // name is shown as it is.
                        val payMethodLabel = if (payMethod == "wallet") "示例支付" else payMethod
                        InvitationCodeRow("支付方式", payMethodLabel)
                    }
                }
            }
            else -> {
                Column(Modifier) {
                    // Timestamps are cut to minutes and the 'T' separator is shown as a space.
                    val createdAt = order.createdAt
                    // This row has no divider above it because it comes first. If it is absent,
                    // the paid-time row below starts the column with a divider.
                    if (createdAt != null && !createdAt.isBlank()) {
                        // take(16) keeps the whole string when it is shorter than 16 characters,
                        // so short values pass through without error.
                        InvitationCodeRow("下单时间", createdAt.take(16).replace("T", " "))
                    }
                    val paidAt = order.paidAt
                    if (paidAt != null && !paidAt.isBlank()) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        // Cut and reformatted in the same way as the order time.
                        InvitationCodeRow("支付时间", paidAt.take(16).replace("T", " "))
                    }
                    val cancelledAt = order.cancelledAt
                    if (cancelledAt != null && !cancelledAt.isBlank()) {
                        HorizontalDivider(Modifier.padding(start = 16.dp), color = ChatTexts.dividerColor())
                        // Shown only for cancelled orders that carry a non-blank cancellation
                        // time.
                        InvitationCodeRow("取消时间", cancelledAt.take(16).replace("T", " "))
                    }
                }
            }
        }
    }
}
