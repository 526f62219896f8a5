/*
 * Fetches the daily task list from the authenticated API into tasksState and sets
 * hasCheckedInToday when the daily login task has been counted at least once.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.DailyTask

/**
 * 加载每日任务，并检查今日是否已签到
 */
class DailyLoginCheck(
    val tasksState: MutableState<Any?>,
    val hasCheckedInToday: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        try {
            val response = SessionManager.createAuthApi().getDailyTasks()
            if (response.success && response.data?.tasks?.isNotEmpty() == true) {
                tasksState.value = response.data!!.tasks
                // A daily_login task with count 1 sets the flag. A missing task or a count of 0
                // leaves the flag as it was and never resets it to false.
                if ((((tasksState.value as List<*>).firstOrNull { (it as DailyTask).actionKey() == "daily_login" } as DailyTask?)?.let { it.count } ?: 0) >= 1) {
                    hasCheckedInToday.value = true
                }
            } else {
                tasksState.value = CheckInUi.defaultDailyTasks()
            }
        } catch (_: Exception) {
            tasksState.value = CheckInUi.defaultDailyTasks()
        }
    }
}
