// n0.a_2 stands for newer Compose foundation's InlineClassHelperKt (the served 1.7.6 has none): c and d throw the
// IllegalStateException of a failed check with its message.
package n0;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
