package app.api

import kotlinx.serialization.Serializable

/** 订单（OrderSerializer 读写 snake_case 键：order_no、total_amount、merchant_name、created_at） */
@Serializable(with = OrderSerializer::class)
data class Order(
        val id: Int,
        val orderNo: String,
        val status: String,
        val totalAmount: Int = 0,
        val merchantName: String = "商家",
        val createdAt: String = "",
)
