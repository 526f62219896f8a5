// p0.a_2 stands for Compose's InlineClassHelper throwIllegalArgumentException (newer than the Compose served here):
// a throws IllegalArgumentException with the message.
package p0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
