package com.belleno.app.data.model

/**
 * 酒店列表响应
 */
data class HotelListResponse(
    val list: List<Hotel> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 1
)
