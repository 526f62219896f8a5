// Stands for androidx.compose.ui.unit.InlineClassHelperKt: throwIllegalArgumentException(message).
package d2;

public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        // Every call throws, so a never returns normally.
        throw new IllegalArgumentException(message);
    }
}
