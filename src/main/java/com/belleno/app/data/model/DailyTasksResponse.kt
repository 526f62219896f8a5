package com.belleno.app.data.model

/** 每日任务列表 */
data class DailyTasksResponse(
    val tasks: List<DailyTask>? = null
)
