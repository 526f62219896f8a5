package com.belleno.app.data.model

// ── 价格日历 ──
data class PriceCalendarItem(
    val date: String = "",
    val price: Double = 0.0,
    val available: Int = 0
)
