package com.belleno.app.data.model

/**
 * 车辆品牌
 */
data class CarBrand(
    val brand: String? = null,
    val count: Int = 0
)
