/*
 * Carries one page of reviews plus the total count and page numbering.
 */
package com.belleno.app.data.model

data class ShopReviewListResponse(
    val reviews: List<ShopReview> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 0
)
