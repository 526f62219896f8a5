package com.belleno.app.data.model

/** 钱包月度统计 */
data class MonthlyStatsData(
    val year: Int = 0,
    val month: Int = 0,
    val totalIncome: Double = 0.0,
    val totalExpense: Double = 0.0,
    val prevMonth: PrevMonthStats? = null,
    val categories: List<StatCategory>? = null,
    val dailyStats: List<DailyStatItem>? = null,
    val recentTransactions: List<RecentTransaction>? = null
)
