/*
 * Completion hook with the same shape as CompleteListener, receiving the finished Task.
 */
package app.tasks;

public interface TaskCompleteCallback {
    void onComplete(Task task);
}
