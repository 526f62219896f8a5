/*
 * Delivers a task's exception to the failure listener held in a ListenerDispatcher, reading that
 * listener only while holding the dispatcher's lock.
 */
package app.dispatch;

import app.tasks.FailureListener;
import app.tasks.ListenerDispatcher;
import app.tasks.Task;

/**
 * Hands a failed task's exception to a ListenerDispatcher's failure listener.
 */
public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final ListenerDispatcher dispatcher;
    public final Task task;

    /**
     * run reads neither kind nor the boolean argument.
     */
    public ExecutorRunnable(int kind, ListenerDispatcher dispatcher, Task task, boolean unused) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        // Code that also synchronizes on this lock cannot change the listener mid-delivery; a null
        // listener means nothing is reported.
        synchronized (this.dispatcher.lock) {
            FailureListener listener = (FailureListener) this.dispatcher.listener;
            if (listener != null) {
                listener.onFailure(this.task.getException());
            }
        }
    }
}
