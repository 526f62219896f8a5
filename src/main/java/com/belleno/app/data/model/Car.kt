package com.belleno.app.data.model

/**
 * 车辆模型
 */
data class Car(
    val id: Int,
    val title: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val year: Int? = null,
    val mileage: Double? = null,
    val fuelType: String? = null,
    val images: List<String>? = null,
    val coverImage: String? = null,
    val location: String? = null,
    val description: String? = null,
    val features: List<String>? = null,
    val likeCount: Int = 0,
    val isCollected: Boolean = false,
    val status: String? = null,
    val publisher: User? = null,
    val seller: User? = null,
    val contactUser: User? = null,
    val createdAt: String? = null
)
