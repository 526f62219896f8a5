package app.order.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.api.DeliveryAddress

/** Content of one row in the address list, followed by an inset divider. */
fun OrderListItemContent(
    orders: List<DeliveryAddress>,
    accentColor: Color,
    expandedState: MutableState<Int?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val address = orders[index]
    ListItem(
        headlineContent = { ContentSlot(address, 0)() },
        supportingContent = { ContentSlot(address, 1)() },
        trailingContent = { AddressItemTrailing(address, accentColor, expandedState) },
    )
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}
