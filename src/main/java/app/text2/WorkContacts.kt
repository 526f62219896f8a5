package app.text2

import app.network.SessionManager
import com.belleno.app.data.model.CreateTaskRequest
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.TaskItem

/** The work page's data: the friends list and the user's tasks. Each task call answers the list as it now stands. */

/** A friend's remark, else nickname, else username. */
fun friendDisplayName(friend: Friend): String =
    friend.remark?.takeIf { it.isNotBlank() } ?: friend.nickname?.takeIf { it.isNotBlank() } ?: friend.username.orEmpty()

/** The friends list; empty when it can't be loaded. */
suspend fun loadFriends(): List<Friend> = try {
    val response = SessionManager.createAuthApi().getFriends()
    if (response.success) response.data ?: emptyList() else emptyList()
} catch (e: Exception) {
    emptyList()
}

/** All tasks, open and done; empty when they can't be loaded. */
suspend fun loadTasks(): List<TaskItem> = try {
    val response = SessionManager.createAuthApi().getTasks(null)
    if (response.success) response.data ?: emptyList() else emptyList()
} catch (e: Exception) {
    emptyList()
}

/** A task added (ui4's createTaskAction: POST /api/tasks, then TaskScreen.reloadTasks); the list as it now stands. */
suspend fun addTask(title: String): List<TaskItem> {
    val reloaded = androidx.compose.runtime.mutableStateOf<Any?>(null)
    kotlinx.coroutines.coroutineScope { app.ui4.createTaskAction(title, androidx.compose.runtime.mutableStateOf(true), this, reloaded) }
    @Suppress("UNCHECKED_CAST")
    return reloaded.value as List<TaskItem>? ?: loadTasks()
}

/** Marks an open task done, or a done task open again (ui4's TaskCompleteAction, then TaskScreen.reloadTasks). */
suspend fun toggleTask(task: TaskItem): List<TaskItem> {
    val reloaded = androidx.compose.runtime.mutableStateOf<Any?>(null)
    kotlinx.coroutines.coroutineScope { app.ui4.TaskCompleteAction(task, this, reloaded)() }
    @Suppress("UNCHECKED_CAST")
    return reloaded.value as List<TaskItem>? ?: loadTasks()
}

/** A task removed (ui4's TaskRemovalCoroutine, then TaskScreen.reloadTasks). */
suspend fun deleteTask(task: TaskItem): List<TaskItem> {
    val reloaded = androidx.compose.runtime.mutableStateOf<Any?>(null)
    kotlinx.coroutines.coroutineScope { app.ui4.TaskRemovalCoroutine(task, this, reloaded) }
    @Suppress("UNCHECKED_CAST")
    return reloaded.value as List<TaskItem>? ?: loadTasks()
}
