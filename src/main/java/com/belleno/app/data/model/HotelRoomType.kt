/*
 * Holds one hotel room type's descriptive, pricing and cancellation attributes as an immutable
 * value, optionally nesting its Hotel and a list of PriceCalendarItem entries.
 */
package com.belleno.app.data.model

/**
 * Every property has a default, so an instance can be built with no arguments, and nullable fields
 * start as null.
 */
data class HotelRoomType(
    val id: Int = 0,
    val hotelId: Int = 0,
    val name: String = "",
    val bedType: String? = null,
    val maxGuests: Int = 2,
    val area: Double? = null,
    val floor: String? = null,
    val images: List<String>? = null,
    val amenities: List<String>? = null,
    val description: String? = null,
    val basePrice: Double = 0.0,
    val totalRooms: Int = 0,
    val breakfast: String = "none",
    val cancellable: Boolean = true,
    val cancelBefore: Int = 24,
    val available: Int? = null,
    val avgPrice: Double? = null,
    val priceCalendar: List<PriceCalendarItem>? = null,
    val hotel: Hotel? = null
)
