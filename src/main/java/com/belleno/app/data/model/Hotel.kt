package com.belleno.app.data.model

/**
 * 酒店基本信息
 */
data class Hotel(
    val id: Int = 0,
    val name: String = "",
    val nameEn: String? = null,
    val star: Int = 3,
    val city: String = "",
    val district: String? = null,
    val address: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phone: String? = null,
    val description: String? = null,
    val coverImage: String? = null,
    val images: List<String>? = null,
    val facilities: List<String>? = null,
    val tags: List<String>? = null,
    val checkInTime: String? = "14:00",
    val checkOutTime: String? = "12:00",
    val rating: Double = 4.5,
    val reviewCount: Int = 0,
    val basePrice: Double = 0.0,
    val lowestPrice: Double? = null,
    val status: String = "active",
    val isFavorite: Boolean = false,
    val distance: String? = null,
    val distanceKm: Double? = null,
    val roomTypes: List<HotelRoomType>? = null
)
