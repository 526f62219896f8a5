package support;

/** Preconditions.checkState: throws IllegalStateException(message) when the state is false. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
