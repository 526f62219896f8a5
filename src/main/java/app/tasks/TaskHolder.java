/*
 * TaskBase subclass in which each instance owns its own new TaskImpl.
 */
package app.tasks;

public final class TaskHolder extends TaskBase {
    public final TaskImpl task = new TaskImpl();
}
