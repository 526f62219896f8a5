/*
 * Deletes a task through the authenticated API and then reloads into visibleState via launchLoad;
 * if the delete throws, no reload happens.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.TaskItem
import kotlinx.coroutines.CoroutineScope

suspend fun TaskRemovalCoroutine(task: TaskItem, scope: CoroutineScope, visibleState: MutableState<Any?>) {
    try {
        SessionManager.createAuthApi().deleteTask(task.id)
        launchLoad(visibleState, scope)
    } catch (e: Exception) {
        // failures are ignored
    }
}
