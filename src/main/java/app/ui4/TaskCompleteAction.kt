/*
 * Toggles one task's completion on the server and then reloads the task list into the shared
 * result state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.TaskItem
import kotlinx.coroutines.CoroutineScope

internal class TaskCompleteAction(
    private val item: TaskItem,
    private val scope: CoroutineScope,
    private val resultState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        try {
            SessionManager.createAuthApi().updateTask(
                item.id,
                mapOf("isCompleted" to !item.isCompleted)
            )
            // Runs only after updateTask returns without throwing, so a failed update triggers no
            // reload.
            launchLoad(resultState, scope)
        } catch (e: Exception) {
            // failures leave the task list as it is
        }
    }
}
