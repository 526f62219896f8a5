/*
 * Carries one page of HotelOrder records plus a total count.
 */
package com.belleno.app.data.model

/**
 * The defaults form an empty page 1 with total 0.
 */
data class HotelOrderListResponse(
    val list: List<HotelOrder> = emptyList(),
    val total: Int = 0,
    val page: Int = 1
)
