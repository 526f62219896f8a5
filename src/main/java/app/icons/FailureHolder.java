/*
 * Holds one Throwable as a final field. A null cause makes the getClass call in the constructor
 * throw NullPointerException.
 */
package app.icons;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new FailureHolder(new FutureFailureException("Failure occurred while trying to finish a future.", 0));
    }

    public FailureHolder(Throwable cause) {
        // rejects a null cause
        cause.getClass();
        this.cause = (Throwable) cause;
    }
}
