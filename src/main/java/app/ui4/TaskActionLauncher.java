/*
 * Starts one coroutine in the held scope for a single task item, chosen by mode: 0 builds a
 * TaskCompletionCoroutine, every other value a TaskDeleteCoroutine. Each coroutine gets the same
 * item, scope and state, is handed to j5.v_2.t with 3, and invoke returns Unit.
 */
package app.ui4;

import com.belleno.app.data.model.TaskItem;
import androidx.compose.runtime.MutableState;

public final class TaskActionLauncher implements kotlin.jvm.functions.Function0 {

    /**
     * 0 selects completion; any other value, such as 1 or -1, selects deletion.
     */
    public final int mode;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final TaskItem item;

    public final MutableState state;

    public TaskActionLauncher(kotlinx.coroutines.CoroutineScope scope, TaskItem item, MutableState state, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both cases pass null for the coroutine's last constructor argument and differ only in
        // the coroutine class.
        switch (this.mode) {
            case 0: {
                MutableState taskState = this.state;
                TaskItem taskItem = this.item;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                j5.v_2.t(coroutineScope, null, null, new TaskCompletionCoroutine(taskItem, coroutineScope, taskState, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState taskState = this.state;
                TaskItem taskItem = this.item;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                j5.v_2.t(coroutineScope, null, null, new TaskDeleteCoroutine(taskItem, coroutineScope, taskState, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
