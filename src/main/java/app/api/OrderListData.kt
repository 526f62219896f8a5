/*
 * Holds one page of orders with a total count; both fields have defaults.
 */
package app.api

import kotlinx.serialization.Serializable

// ── 分页响应 ──────────────────────────────────────────────────────────────────

@Serializable(with = OrderListDataSerializer::class)
data class OrderListData(
        val items: List<Order> = emptyList(),
        val total: Int = 0,
) {
    companion object
}
