/*
 * Pairs a completion flag with an optional RuntimeException in an immutable object. When the class
 * loads, it creates two shared instances with no exception, one for each flag value, unless a
 * configuration flag turns that off.
 */
package app.icons;

public final class FutureResult {
    public static FutureResult pendingResult;
    public static FutureResult completedResult;
    public final RuntimeException exception;
    public final boolean completed;

    static {
        // Shared instances are only created when the flag does not disable them
        if (FutureConfig.skipSharedResults) {
            // Code that reads either shared field must expect null when this branch runs.
            completedResult = null;
            pendingResult = null;
        } else {
            completedResult = new FutureResult(false, (RuntimeException) null);
            pendingResult = new FutureResult(true, (RuntimeException) null);
        }
    }

    public FutureResult(boolean completed, RuntimeException exception) {
        this.completed = completed;
        this.exception = exception;
    }
}
