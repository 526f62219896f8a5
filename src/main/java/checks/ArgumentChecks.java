// checks.ArgumentChecks stands for Compose's InlineClassHelper throwIllegalArgumentException (newer than the Compose
// served here): fail throws IllegalArgumentException with the message.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
