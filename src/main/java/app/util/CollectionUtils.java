// app.util.CollectionUtils stands for kotlin.collections.CollectionsKt: take(n).
package app.util;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * First n items; n past the size gives all items, and a negative n throws
     * IllegalArgumentException.
     */
    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }
}
