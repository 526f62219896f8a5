/*
 * Owns a TaskHolder; clearTask tries to complete its task with a null result.
 */
package app.tasks;

public final class TaskSupervisor {
    public final TaskHolder task_source = new TaskHolder();

    public final void clearTask() {
        this.task_source.task.trySetResult(null);
    }
}
