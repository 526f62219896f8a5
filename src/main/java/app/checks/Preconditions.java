// app.checks.Preconditions stands for Play services' com.google.android.gms.common.internal.Preconditions.
package app.checks;

/**
 * Only static helpers; the private constructor keeps it from being created.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns value unchanged when it is not null; on null, the Play services check throws
     * instead.
     */
    public static <T> T checkNotNull(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }
}
