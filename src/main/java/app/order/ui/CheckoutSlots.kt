package app.order.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.api.DeliveryAddress
import app.ui.compose.SettingsContentLambda
import app.ui4.FormComposables
import kotlinx.coroutines.CoroutineScope

/** The checkout list (LazyListContent) with the checkout screen's states in the order OrdersScreenContent holds them. */
fun CheckoutListContent(
    addressesState: MutableState<List<DeliveryAddress>>,
    containerColor: Color,
    selectedAddressState: MutableState<Int?>,
    noteState: MutableState<String>,
    submittingState: MutableState<Boolean>,
    scope: CoroutineScope,
    merchantId: Int,
    errorState: MutableState<String?>,
    orderPlaced: MutableState<Boolean>,
): LazyListContent = LazyListContent(
    addressesState, containerColor, selectedAddressState, noteState, errorState, scope, merchantId, submittingState, orderPlaced,
)

/** The checkout list's first item: the delivery address heading. */
@Composable
fun LazyItemScope.SelectionGroup() = OrderScreenSlots.addressTitle(this)

/** What the address rows' place shows while no address is loaded. */
@Composable
fun LazyItemScope.LoadingContent() = OrderScreenSlots.noAddressHint(this)

/** A form block (note field) as a list item. */
fun LazyListScope.item(content: FormComposables) = item { content(this, null, null) }

/** The error message row as a list item. */
fun LazyListScope.item(content: SettingsContentLambda) = item { content(this) }

/** The order button with a form block (the submit label) as its content. */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: ButtonColors, content: FormComposables) =
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
        content(this, null, null)
    }

/** The order button as the list's last item. */
fun LazyListScope.item(content: OrderItemContent) = item { content(this) }
