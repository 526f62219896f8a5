package app.icons;

/**
 * The failure a future records when finishing it threw; it keeps no stack trace.
 */
public final class FutureFailureException extends Throwable {
    public FutureFailureException(String message, int unused) {
        super(message, null, false, false);
    }
}
