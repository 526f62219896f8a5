/*
 * Holds merchant, address, remark and item list for CreateOrderRequestSerializer. The
 * three-argument constructor leaves items empty.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable(with = CreateOrderRequestSerializer::class)
data class CreateOrderRequest(
    val merchantId: Int,
    val addressId: Int,
    val remark: String = "",
    val items: List<CreateOrderItem>
) {
    constructor(merchantId: Int, addressId: Int, remark: String) : this(merchantId, addressId, remark, emptyList())
}
