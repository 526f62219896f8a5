/*
 * Turns a finished Task into a result value through then.
 */
package app.tasks;

public interface TaskContinuation {
    Object then(Task task);
}
