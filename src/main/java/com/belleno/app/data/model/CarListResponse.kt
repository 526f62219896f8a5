package com.belleno.app.data.model

/**
 * 车辆列表响应
 */
data class CarListResponse(
    val cars: List<Car>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 1
)
