// checks.Checks stands for kotlin's require failing: requireFailed throws IllegalArgumentException with the message.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
