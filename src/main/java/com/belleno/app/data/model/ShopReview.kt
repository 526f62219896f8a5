/*
 * Holds one product review: rating, optional text, image list and author; an unset rating defaults
 * to 5.
 */
package com.belleno.app.data.model

data class ShopReview(
    val id: Int = 0,
    val userId: Int = 0,
    val productId: Int = 0,
    val orderId: Int? = null,
    val rating: Int = 5,
    val content: String? = null,
    val images: List<String> = emptyList(),
    val likeCount: Int = 0,
    val author: User? = null,
    val createdAt: String? = null
)
