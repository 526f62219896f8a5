/*
 * Unchecked wrapper built from a cause; RuntimeException derives its message from that cause.
 */
package app.tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
