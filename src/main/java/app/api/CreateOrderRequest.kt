package app.api

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderRequest(
    val merchantId: Int,
    val addressId: Int,
    val remark: String = "",
    val items: List<OrderItem>
) {
    /**
     * Builds an order request with an empty item list.
     */
    constructor(merchantId: Int, addressId: Int, remark: String) : this(merchantId, addressId, remark, emptyList())
}
