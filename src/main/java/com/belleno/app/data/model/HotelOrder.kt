/*
 * Holds one hotel booking as an immutable record, with dates kept as raw strings, amounts as
 * Double and the hotel and room type as optional nested objects.
 */
package com.belleno.app.data.model

/**
 * Every field has a default, so HotelOrder() alone yields a pending_pay order for one room with
 * zero amounts.
 */
data class HotelOrder(
    val id: Int = 0,
    val orderNo: String = "",
    val userId: Int = 0,
    val hotelId: Int = 0,
    val roomTypeId: Int = 0,
    val checkIn: String = "",
    val checkOut: String = "",
    val nights: Int = 0,
    val roomCount: Int = 1,
    val guestName: String = "",
    val guestPhone: String? = null,
    val totalPrice: Double = 0.0,
    val paidAmount: Double = 0.0,
    val refundAmount: Double = 0.0,
    val status: String = "pending_pay",
    val payMethod: String? = null,
    val paidAt: String? = null,
    val cancelledAt: String? = null,
    val cancelReason: String? = null,
    val specialRequest: String? = null,
    val lockExpireAt: String? = null,
    val createdAt: String? = null,
    val hotel: Hotel? = null,
    val roomType: HotelRoomType? = null
)
