/*
 * IllegalStateException subtype with message and message-with-cause constructors and a constant
 * DEFAULT_CODE of 0.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
