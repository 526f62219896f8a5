/*
 * Each task is finished before it is passed on, and kind decides what owner is: owner is cast
 * without a check, so a mismatched pair throws ClassCastException in run.
 */
package app.runnables;

import app.tasks.ListenerDispatcher;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.TaskListenerAdapter;

/**
 * Hands a finished task on. Kind 7: the success listener of a ListenerDispatcher gets the result. Kind 6: a
 * TaskListenerAdapter gets the outcome (canceled, failed or the result).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Task task;

    /**
     * The fourth argument is not stored, so it has no effect on what run does.
     */
    public TaskRunnable(int kind, Object owner, Task task, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            ListenerDispatcher dispatcher = (ListenerDispatcher) this.owner;
            // The listener is read and called under the dispatcher's lock, so code that takes the
            // same lock cannot swap the listener during the call.
            synchronized (dispatcher.lock) {
                SuccessListener listener = (SuccessListener) dispatcher.listener;
                if (listener != null) {
                    listener.onSuccess(this.task.getResult());
                }
            }
            return;
        }
        // Every kind other than 7 lands here, not only 6.
        TaskListenerAdapter adapter = (TaskListenerAdapter) this.owner;
        // Cancellation is checked first and only on TaskImpl; a canceled task of another Task type
        // falls through to the exception and result checks.
        if (this.task instanceof TaskImpl && ((TaskImpl) this.task).canceled) {
            adapter.onCanceled();
        } else if (this.task.getException() != null) {
            adapter.onFailure(this.task.getException());
        } else {
            adapter.onSuccess(this.task.getResult());
        }
    }
}
