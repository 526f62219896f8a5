// app.util.ListFactory stands for kotlin.collections.CollectionsKt: listOf(elements).
package app.util;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /**
     * Kotlin's listOf over the array's elements; an empty array gives an empty list.
     */
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
