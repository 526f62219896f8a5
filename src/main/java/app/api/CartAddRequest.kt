package app.api

import kotlinx.serialization.Serializable

/** 加入购物车请求（CartAddRequestSerializer 写 product_id、merchant_id、quantity） */
@Serializable(with = CartAddRequestSerializer::class)
data class CartAddRequest(
        val productId: Int,
        val merchantId: Int,
        val quantity: Int,
)
