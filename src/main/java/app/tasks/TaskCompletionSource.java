/*
 * Owns one TaskImpl and completes it from outside, passing results and exceptions straight to it.
 * The holder constructor also registers a success listener, two ListenerWrapper layers deep, on
 * the holder's task, run on TaskHandlers.COMPLETE_LISTENER.
 */
package app.tasks;

import app.checks.Preconditions;

import app.listeners.ListenerWrapper;

public final class TaskCompletionSource {
    public final TaskImpl task;

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    public TaskCompletionSource(TaskHolder holder) {
        this.task = new TaskImpl();
        ListenerWrapper wrapper = new ListenerWrapper(3, this);
        // Throws NullPointerException for a null holder before its task is read.
        holder.getClass();
        ListenerWrapper listener = new ListenerWrapper(1, wrapper);
        holder.task.addOnSuccessListener(TaskHandlers.COMPLETE_LISTENER, listener);
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        TaskImpl impl = this.task;
        impl.getClass();
        // A null exception is rejected before the lock is taken.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        Object lock = impl.lock;
        synchronized (lock) {
            // Completion happens at most once: a second call returns false, keeps the first
            // exception and flushes nothing.
            if (impl.complete) {
                return false;
            }
            impl.complete = true;
            impl.exception = exception;
        }
        // Queued listeners are flushed after the lock is released, only by the call that completed
        // the task.
        impl.listenerQueue.flush(impl);
        return true;
    }
}
