/*
 * Holds one daily task as the server sends it.
 */
package com.belleno.app.data.model

/** 每日任务：action 为任务键（如 daily_login），count 为今日已完成次数 */
data class DailyTask(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val action: String? = null,
    val count: Int = 0,
    val target: Int = 1,
    val reward: Int = 0,
    val completed: Boolean = false
) {
    /**
     * Never null, so callers can compare it without a null check.
     */
    fun actionKey(): String = action ?: ""
}
