package app.tasks;

/**
 * Base of the holders that own a task (TaskHolder): a token others can watch.
 */
public abstract class TaskBase {
}
