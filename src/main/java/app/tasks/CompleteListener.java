/*
 * Callback that receives the finished Task through onComplete.
 */
package app.tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
