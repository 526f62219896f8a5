// app.collections.ListFactory stands for kotlin.collections.CollectionsKt: of is listOf(vararg).
package app.collections;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> of(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
