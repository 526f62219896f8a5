package com.belleno.app.data.model

/** 上月统计 */
data class PrevMonthStats(
    val income: Double = 0.0,
    val expense: Double = 0.0
)
