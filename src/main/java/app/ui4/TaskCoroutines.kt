package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the work tasks into [tasks] (after a task is completed or removed). */
fun launchLoad(tasks: MutableState<Any?>, scope: CoroutineScope) = TaskScreen.reloadTasks(tasks, scope)

/** The complete task TaskActionLauncher launches (mode 0). */
class TaskCompletionCoroutine(
    private val item: com.belleno.app.data.model.TaskItem,
    private val scope: CoroutineScope,
    private val tasks: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = TaskCompleteAction(item, scope, tasks)()
}

/** The remove task TaskActionLauncher launches (other modes). */
class TaskDeleteCoroutine(
    private val item: com.belleno.app.data.model.TaskItem,
    private val scope: CoroutineScope,
    private val tasks: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = TaskRemovalCoroutine(item, scope, tasks)
}

/** The loading mark the image send jobs clear. */
object LoadImageLambda {
    @JvmStatic fun setLoading(state: MutableState<Boolean>, loading: Boolean) { state.value = loading }
}
