package com.belleno.app.data.model

/** 月度统计中的一天 */
data class DailyStatItem(
    val date: String? = null,
    val income: Double = 0.0,
    val expense: Double = 0.0
)
