/*
 * Fills a lazy list for one hotel order. It adds a header row from ShopOrders.ShopOrder built from
 * the three constructor values and the order, then three ShopOrderContent rows for the same order
 * with indices 0, 1 and 2.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import com.belleno.app.data.model.HotelOrder

class HotelOrderListContent(
    private val shopName: Boolean,
    private val actionLabel: Long,
    private val onAction: String,
    private val helpText: HotelOrder
) : Function1<LazyListScope, Unit> {
    override fun invoke(o: LazyListScope) {
        val scope = o
        val order = this.helpText
        val statusLabel = ShopOrders.ShopOrder(this.shopName, this.actionLabel, this.onAction, order)
        // Items appear in the order they are added, so the header always sits above the three
        // content rows.
        scope.item(content = statusLabel)
        val notice = ShopOrders.ShopOrderContent(order, 0)
        scope.item(content = notice)
        val message = ShopOrders.ShopOrderContent(order, 1)
        scope.item(content = message)
        val tail = ShopOrders.ShopOrderContent(order, 2)
        scope.item(content = tail)
    }
}
