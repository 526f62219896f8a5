/*
 * Holds the callbacks waiting on a task and runs each one once, in the order they were added. The
 * lock guards only the deque and the flushing flag, so callbacks run outside it. A flush that
 * starts while another is draining returns at once, and the running drain picks up anything added
 * in the meantime.
 */
package app.tasks;

import java.util.ArrayDeque;

/**
 * The listeners waiting on a task. flush hands each one the finished task, once, in the order they were added.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<TaskCompleteCallback> pending;
    private boolean flushing;

    public final void add(TaskCompleteCallback callback) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque<>();
            }
            this.pending.add(callback);
        }
    }

    public final void flush(Task task) {
        synchronized (this.lock) {
            if (this.pending == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            TaskCompleteCallback next;
            synchronized (this.lock) {
                next = this.pending.poll();
                if (next == null) {
                    this.flushing = false;
                    return;
                }
            }
            // This runs without the lock, so a callback may add or flush again without blocking.
            next.onComplete(task);
        }
    }
}
