package app.icons;

import java.util.concurrent.Executor;

/**
 * One listener of an AsyncResult: the task, the executor it runs on, and the next listener of the stack.
 * SENTINEL marks a stack already taken.
 */
public final class AuthValidator {
    public static final AuthValidator SENTINEL = new AuthValidator(null, null);

    public final Runnable task;
    public final Executor executor;
    public AuthValidator next;

    public AuthValidator(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
