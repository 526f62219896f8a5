/*
 * Holds one product's listing, price, stock, flash-sale and review data as an immutable value,
 * with its category and reviews nested.
 */
package com.belleno.app.data.model

/**
 * Every property has a default, so an instance can be built with no arguments; a missing field
 * becomes zero, empty, false or null, except rating (5.0) and status (on_sale).
 */
data class ShopProduct(
    val id: Int = 0,
    val merchantId: Int? = null,
    val categoryId: Int? = null,
    val name: String = "",
    val description: String? = null,
    val images: List<String> = emptyList(),
    val price: Double = 0.0,
    val originalPrice: Double? = null,
    val stock: Int = 0,
    val soldCount: Int = 0,
    val rating: Double = 5.0,
    val reviewCount: Int = 0,
    val status: String = "on_sale",
    val tags: List<String> = emptyList(),
    val specs: Map<String, List<String>>? = null,
    val skuList: List<Map<String, Any>>? = null,
    val freightFee: Double = 0.0,
    val isRecommended: Boolean = false,
    val isFeatured: Boolean = false,
    val isFlashDeal: Boolean = false,
    val flashPrice: Double? = null,
    val flashEndAt: String? = null,
    val isWished: Boolean = false,
    val category: ShopCategory? = null,
    val reviews: List<ShopReview>? = null,
    val createdAt: String? = null
)
