/*
 * Callback that ListenerDispatcher calls when a task has been canceled.
 */
package app.tasks;

public interface CancelListener {
    void onCanceled();
}
