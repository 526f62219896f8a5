/*
 * Draws transfer information in one of two layouts chosen by variant. Variant 0 is a single row
 * showing orderNumber, turned blue with a trailing check icon when primaryValue equals
 * secondaryValue. Every other variant stacks labelled rows for payee, optional description and
 * order number, separated by inset dividers. Each stacked row gets a background that is its icon
 * colour at 12% alpha.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChatTexts
import app.ui.optionIcon
import app.ui.selectedIcon

/**
 * In variant 0, secondaryValue is only compared against primaryValue. In the other layout it is
 * shown as the description text.
 */
class TransferInfoCard(
    private val variant: Int,
    private val primaryValue: String,
    private val secondaryValue: String?,
    private val orderNumber: String
) {
    @Composable
    fun invoke(card: ColumnScope) {
        // Only the value 0 selects the compact row, and any other integer falls through to the
        // stacked list.
        when (variant) {
            0 -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null secondaryValue never equals primaryValue, so in that case the row
                    // uses the theme colours and has no check icon.
                    val isSender = primaryValue == secondaryValue
                    val accent = if (isSender) Color(0xFF3B82F6) else ChatTexts.iconTint
                    val text = if (isSender) Color(0xFF2563EB) else ChatTexts.textColor

                    Icon(
                        imageVector = optionIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = accent
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // The weight with fill makes the text take the remaining width, which pushes
                    // the optional check icon to the row's end.
                    Text(
                        text = orderNumber,
                        color = text,
                        fontSize = 15.sp,
                        fontWeight = V1.k.L,
                        modifier = Modifier.weight(1f, fill = true)
                    )

                    // The trailing icon appears only in the highlighted case, using the same blue
                    // as the leading icon.
                    if (isSender) {
                        Icon(
                            imageVector = selectedIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFF3B82F6)
                        )
                    }
                }
            }

            else -> {
                Column {
                    // The payee row is always shown, with primaryValue as its value.
                    PaymentComponents.implRow(
                        backgroundColor = PaymentComponents.amountLabel.copy(alpha = 0.12f),
                        iconTint = PaymentComponents.amountLabel,
                        icon = TransferInfoIcons.payeeIcon,
                        label = "收款方",
                        value = primaryValue,
                        isBoldValue = false
                    )
                    // When secondaryValue is null or empty, both the description row and its
                    // divider are skipped, so only one divider remains. The isNullOrEmpty check
                    // also lets secondaryValue be passed below as a non-null value.
                    if (!secondaryValue.isNullOrEmpty()) {
                        // Dividers start 52 dp in rather than spanning the full width.
                        HorizontalDivider(modifier = Modifier.padding(start = 52.dp))
                        PaymentComponents.implRow(
                            backgroundColor = Color(0xFFFF9800).copy(alpha = 0.12f),
                            iconTint = Color(0xFFFF9800),
                            icon = TransferInfoIcons.descriptionIcon,
                            label = "商品描述",
                            value = secondaryValue,
                            isBoldValue = false
                        )
                    }
                    HorizontalDivider(modifier = Modifier.padding(start = 52.dp))
                    // The order number row is the only one that renders its value in bold.
                    PaymentComponents.implRow(
                        backgroundColor = PaymentComponents.primaryColorEnd.copy(alpha = 0.12f),
                        iconTint = PaymentComponents.primaryColorEnd,
                        icon = TransferInfoIcons.orderNumberIcon,
                        label = "订单编号",
                        value = orderNumber,
                        isBoldValue = true
                    )
                }
            }
        }
    }
}
