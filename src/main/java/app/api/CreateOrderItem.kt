package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 下单商品项 */
@Serializable
data class CreateOrderItem(
        @SerialName("product_id") val productId: Int,
        val quantity: Int,
)
