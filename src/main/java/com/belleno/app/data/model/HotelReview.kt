/*
 * Holds one hotel review: a rating defaulting to 5.0, optional text, images, author and timestamp,
 * plus an anonymity flag.
 */
package com.belleno.app.data.model

data class HotelReview(
    val id: Int = 0,
    val rating: Double = 5.0,
    val content: String? = null,
    val images: List<String>? = null,
    val isAnonymous: Boolean = false,
    val user: ReviewUser? = null,
    val createdAt: String? = null
)
