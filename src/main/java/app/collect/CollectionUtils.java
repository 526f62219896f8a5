// app.collect.CollectionUtils stands for kotlin.collections.CollectionsKt (take).
package app.collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Returns at most the first count elements of items; Kotlin's take throws on a negative count.
     */
    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
