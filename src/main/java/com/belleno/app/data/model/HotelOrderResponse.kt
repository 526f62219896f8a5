/*
 * Describes a hotel order: identifiers, an optional lock expiry, a string-keyed price breakdown,
 * the total, nights, and nullable status, payment and refund figures.
 */
package com.belleno.app.data.model

data class HotelOrderResponse(
    val orderNo: String = "",
    val orderId: Int = 0,
    val lockExpireAt: String? = null,
    val priceDetail: Map<String, Double>? = null,
    val totalPrice: Double = 0.0,
    val nights: Int = 0,
    val status: String? = null,
    val paidAmount: Double? = null,
    val refundAmount: Double? = null,
    val refundRatio: Double? = null
)
