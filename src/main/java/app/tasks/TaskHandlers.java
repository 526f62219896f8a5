/*
 * Shared executors created once at class load: a CompleteExecutor built with 2 and a
 * FailureExecutor built with 1.
 */
package app.tasks;

import app.executors.CompleteExecutor;
import app.executors.FailureExecutor;

public abstract class TaskHandlers {
    public static final CompleteExecutor COMPLETE_LISTENER;
    public static final FailureExecutor FAILURE_LISTENER;

    static {
        COMPLETE_LISTENER = new CompleteExecutor(2);
        FAILURE_LISTENER = new FailureExecutor(1);
    }
}
