// Stands for Kotlin's kotlin.io.CloseableKt (closeFinally, the close step of `use`).
package util;

import java.io.Closeable;

public final class Closeable2 {
    private Closeable2() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
