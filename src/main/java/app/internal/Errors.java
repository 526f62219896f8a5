// app.internal.Errors stands for Kotlin's require(): it throws IllegalArgumentException with the message.
package app.internal;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
