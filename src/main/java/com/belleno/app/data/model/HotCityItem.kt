package com.belleno.app.data.model

/**
 * 单条热门城市记录。
 */
data class HotCityItem(
    val id: Int = 0,
    val name: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val sortOrder: Int = 0
)
