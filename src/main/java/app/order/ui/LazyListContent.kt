/*
 * Builds the checkout lazy list in a fixed order: the selection group, then either a loading row
 * or one row per address, then a form item, an optional message row and the order button. Every
 * row reads the shared state objects, so changing the list, selection, message or flags recomposes
 * the matching rows.
 */
package app.order.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope

import app.api.DeliveryAddress
import app.ui4.FormComposables
import app.ui.compose.SettingsContentLambda

class LazyListContent(
    private val itemsState: MutableState<List<DeliveryAddress>>,
    private val color: Color,
    private val selectedIndexState: MutableState<Int?>,
    private val expandedState: MutableState<String>,
    private val messageState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val selectedTab: Int,
    private val priceState: MutableState<Boolean>,
    private val countState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item { SelectionGroup() }
        val items = itemsState.value
        if (items.isEmpty()) {
            p1.item { LoadingContent() }
        } else {
            // Rows get no keys, so items are tracked by position, and the content type provider
            // always returns null.
            p1.items(
                count = items.size,
                key = null,
                contentType = ListItemKeyProvider(items, 0),
                itemContent = OrderListItemContent(items, color, selectedIndexState),
            )
        }
        p1.item(content = FormComposables(expandedState, 3))
        val messageValue = messageState.value
        // A null message leaves the row out entirely, so clearing messageState removes it from the
        // list.
        if (messageValue != null) {
            p1.item(content = SettingsContentLambda(messageValue, 9))
        }
        p1.item(
            content = OrderItemContent(
                scope,
                selectedTab,
                color,
                selectedIndexState,
                messageState,
                priceState,
                expandedState,
                countState,
            ),
        )
    }
}
