/*
 * Renders one of seven Compose fragments, chosen by an integer variant, from two caller-owned
 * mutable states whose expected types change with that variant. Variants 0 and 4 show one line of
 * text picked by a Boolean flag and a collection size. Variant 1 draws a gradient group header,
 * and variant 2 wraps that header in a rounded transparent card by building a second instance.
 * Variant 3 shows an order details list or a loader, variant 5 is a distance filter that writes
 * the choice back into both states, and any other variant shows a wallet balance row.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.R
import com.belleno.app.data.model.HotelOrder

/**
 * Holds no state of its own; reading either MutableState's value inside invoke makes the
 * composition recompose when the caller changes it. Each branch casts the values to the types it
 * expects, and a value of another type throws ClassCastException at the cast.
 */
class OrderContentLambda(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val variant: Int,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        // variant is fixed at construction, so an instance always renders the same branch; any
        // value outside 0 to 5, negatives included, falls through to the wallet row.
        when (variant) {
            0 -> {
                // When the flag in primaryState is true, the List in secondaryState is never read;
                // otherwise its size fills the count argument, so three items give 3.
                val text =
                    if ((primaryState.value as Boolean)) stringResource(R.string.notification_empty) else stringResource(
                        R.string.gallery_select_count,
                        (secondaryState.value as List<*>).size,
                    )
                Text(
                    text = text,
                    color = Color(0xFFA855F7),
                    fontSize = 13.sp,
                )
            }

            1 -> {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0xFFA855F7), Color(0xFFEC4899)),
                            ),
                        )
                        .padding(16.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = groupIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color.White,
                        )
                        Spacer(Modifier.width(12.dp))
                        Column {
                            // primaryState must hold a String; an empty name is replaced by the
                            // group settings title resource, and any other name is shown
                            // unchanged.
                            val groupName = (primaryState.value as String).ifEmpty {
                                stringResource(R.string.group_settings_title)
                            }
                            Text(
                                text = groupName,
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // The count is the size of the List in secondaryState, so repeated
                            // entries are each counted.
                            Text(
                                text = stringResource(R.string.group_info_members_count, (secondaryState.value as List<*>).size),
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
            }

            2 -> {
                // The card body invokes a new instance with variant 1 and the same two states, so
                // header and card stay bound to the same values; the ColumnScope passed as the
                // argument is ignored by variant 1.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                ) {
                    // Card body is the group header (variant 1)
                    OrderContentLambda(primaryState, secondaryState, 1)(this)
                }
            }

            3 -> {
                // Only this branch reads p1, which must be PaddingValues; it pads both the loader
                // box and the list.
                val innerPadding = p1 as PaddingValues
                val isLoading = primaryState.value as Boolean

                // While loading, secondaryState is not read, so it may still hold an earlier order
                // or null.
                if (isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(innerPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingContent(null)
                    }
                } else {
                    // A null order renders nothing, leaving the area blank once loading ends.
                    val order = secondaryState.value as HotelOrder?
                    if (order != null) {
                        val status = order.status
                        // Seven known status codes map to fixed labels; any other code is shown as
                        // the raw status string.
                        val statusText = when (status) {
                            "checked_in" -> "\u5df2\u5165\u4f4f"
                            "completed" -> "\u5df2\u5b8c\u6210"
                            "cancelled" -> "\u5df2\u53d6\u6d88"
                            "refunded" -> "\u5df2\u9000\u6b3e"
                            "paid" -> "\u5df2\u4ed8\u6b3e"
                            "confirmed" -> "\u5df2\u786e\u8ba4"
                            "locked" -> "\u5f85\u4ed8\u6b3e"
                            else -> status
                        }
                        // Colors group statuses more coarsely than labels: checked_in, confirmed
                        // and paid share the active color, cancelled and refunded share the
                        // inactive one, and everything else, locked included, gets the pending
                        // color.
                        val statusColor = when (status) {
                            "checked_in" -> OrderStatusColors.active
                            "confirmed" -> OrderStatusColors.active
                            "paid" -> OrderStatusColors.active
                            "completed" -> OrderStatusColors.completed
                            "cancelled" -> ChatTexts.inactiveColor()
                            "refunded" -> ChatTexts.inactiveColor()
                            else -> OrderStatusColors.pending
                        }
                        // The same two codes that get the inactive color mark the order as
                        // cancelled for the details list.
                        val isCancelled = status == "cancelled" || status == "refunded"
                        // Keyed on all four inputs, so the list content is reused across
                        // recompositions and rebuilt only when one of them compares unequal to its
                        // previous value.
                        val content = remember(isCancelled, statusColor, statusText, order) {
                            OrderDetailsList(isCancelled, statusColor, statusText, order)
                        }
                        // The bottom content padding adds 24 dp below the last item, on top of the
                        // caller's padding applied as a modifier.
                        LazyColumn(
                            modifier = Modifier.padding(innerPadding),
                            contentPadding = PaddingValues(bottom = 24.dp),
                            content = content,
                        )
                    }
                }
            }

            4 -> {
                // When the flag in primaryState is false, the size of the Set in secondaryState
                // goes into the label, so two entries give 2; when true, the set is not read.
                val text =
                    if ((primaryState.value as Boolean)) "\u9080\u8BF7\u4E2D..." else "\u9080\u8BF7${(secondaryState.value as Set<*>).size} \u4F4D\u597D\u53CB"
                Text(text = text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }

            5 -> {
                Column(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp).padding(bottom = 24.dp),
                ) {
                    Text(
                        "\u7B5B\u9009\u6761\u4EF6",
                        color = ChatTexts.titleColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "\u8DDD\u79BB\u8303\u56F4",
                        color = ChatTexts.secondaryColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.height(10.dp))
                    // A null value is the first option, so the state holds a nullable Int and a
                    // null state selects that entry.
                    val options = listOf(null to "\u5168\u90E8", 100 to "100\u7C73\u5185", 500 to "500\u7C73\u5185")
                    for (entry in options) {
                        val value = entry.first
                        val label = entry.second
                        // Equality against each option means a state value other than null, 100 or
                        // 500 leaves every row unselected.
                        val isSelected = (primaryState.value as Int?) == value
                        // Remembered per option value, so each row keeps one click lambda across
                        // recompositions; a click writes the value into primaryState, then false
                        // into secondaryState, so both states change together.
                        val onSelect = remember(value) {
                            {
                                primaryState.value = value
                                secondaryState.value = false
                            }
                        }
                        // clip precedes background and clickable, so the fill and the touch area
                        // both follow the 12 dp corners.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(if (isSelected) 0xFFF3E8FF else 0xFFF3F4F6))
                                .clickable(onClick = onSelect)
                                .padding(horizontal = 16.dp, vertical = 14.dp),
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = label,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = if (isSelected) ChatTexts.selectedColor else ChatTexts.secondaryColor,
                                )
                                // The weighted spacer pushes the check icon to the trailing edge
                                // of the row.
                                Spacer(Modifier.weight(1f))
                                if (isSelected) {
                                    Icon(
                                        imageVector = checkIcon(),
                                        contentDescription = null,
                                        modifier = Modifier.size(20.dp),
                                        tint = ChatTexts.checkColor,
                                    )
                                }
                            }
                        }
                        Spacer(Modifier.height(8.dp))
                    }
                    Spacer(Modifier.height(24.dp))
                }
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // primaryState must hold a Number, tested as a Double, so 0, 0.0 and any
                    // negative value all take the green path, while 0.01 takes the red one.
                    Icon(
                        imageVector = walletIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = if ((primaryState.value as Number).toDouble() > 0.0) Color(0xFFEF4444) else Color(0xFF22C55E),
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text("\u94b1\u5305\u4f59\u989d", fontSize = 13.sp, color = ChatTexts.labelColor)
                        // secondaryState must hold a Boolean; while it is true a small spinner
                        // replaces the amount, but the icons keep their balance-based colors.
                        if ((secondaryState.value as Boolean)) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = Color(0xFF7C3AED),
                                strokeWidth = 2.dp,
                            )
                        } else {
                            // A positive balance is formatted with two decimals, so 12.5 prints as
                            // 12.50; the other branch prints a fixed zero amount without reading
                            // the value.
                            val text =
                                if ((primaryState.value as Number).toDouble() > 0.0) "\u00A5${String.format("%.2f", (primaryState.value as Number).toDouble())} \u2014 \u8BF7\u5148\u63D0\u73B0\u6216\u8F6C\u8D26" else "\u00A50.00 \u2014 \u53EF\u7533\u8BF7\u6CE8\u9500"
                            Text(
                                text = text,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = if ((primaryState.value as Number).toDouble() > 0.0) Color(0xFFEF4444) else Color(0xFF22C55E),
                            )
                        }
                    }
                    // The trailing icon uses the same positive-balance test as every tint in this
                    // row, so icon and colors always switch together.
                    Icon(
                        imageVector = if ((primaryState.value as Number).toDouble() > 0.0) balanceWarningIcon() else balanceClearedIcon(),
                        contentDescription = null,
                        tint = if ((primaryState.value as Number).toDouble() > 0.0) Color(0xFFEF4444) else Color(0xFF22C55E),
                    )
                }
            }
        }
    }
}
