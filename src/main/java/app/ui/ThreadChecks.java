package app.ui;

/** ChatSettingsScreenKt.assertMainThread's check: the message as an IllegalStateException when the condition fails. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
