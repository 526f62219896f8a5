/*
 * Describes one shop order with its receiver, shipping and remark details, a total and optional
 * line items.
 */
package com.belleno.app.data.model

/**
 * Only id is required; every other field defaults to null or 0.0.
 */
data class ShopOrder(
    val id: Int,
    val orderNo: String? = null,
    val status: String? = null,
    val totalAmount: Double = 0.0,
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val receiverAddress: String? = null,
    val shipCompany: String? = null,
    val shipNo: String? = null,
    val shippedAt: String? = null,
    val remark: String? = null,
    val items: List<ShopOrderItem>? = null,
    val createdAt: String? = null
)
