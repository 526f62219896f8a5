/*
 * Fetches the open work tasks in a coroutine and writes them into a state the caller passes in.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The work tasks list: reloads the open tasks into the given state. */
object TaskScreen {
    @JvmStatic
    fun reloadTasks(tasks: MutableState<*>, scope: CoroutineScope) {
        scope.launch {
            try {
                val response = SessionManager.createAuthApi().getTasks(null)
                // A failed response or any exception leaves the state untouched. A success with no
                // data stores an empty list.
                if (response.success) {
                    @Suppress("UNCHECKED_CAST")
                    (tasks as MutableState<Any?>).value = response.data ?: emptyList<Any>()
                }
            } catch (_: Exception) {
            }
        }
    }
}
