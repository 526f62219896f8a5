/*
 * Pairs a list of hotel reviews with a total count, defaulting to empty and zero.
 */
package com.belleno.app.data.model

data class HotelReviewListResponse(
    val list: List<HotelReview> = emptyList(),
    val total: Int = 0
)
