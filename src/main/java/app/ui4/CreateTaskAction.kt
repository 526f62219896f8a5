/*
 * Creates a task with the given title through the authenticated API, and on success closes the
 * dialog by clearing its flag and reloads the task list through TaskScreen.reloadTasks.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.CreateTaskRequest
import kotlinx.coroutines.CoroutineScope

suspend fun createTaskAction(taskTitle: String, isTaskDialogState: MutableState<Boolean>, scrollState: CoroutineScope, loadMoreState: MutableState<*>) {
    // A response without success, or any exception, leaves the dialog open and the list as it was.
    try {
        val response = SessionManager.createAuthApi().createTask(CreateTaskRequest(taskTitle))
        if (response.success) {
            isTaskDialogState.value = false
            TaskScreen.reloadTasks(loadMoreState, scrollState)
        }
    } catch (e: Exception) {
    }
}
