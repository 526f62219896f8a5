// app.collect.ListFactory stands for kotlin.collections.CollectionsKt's list builders (buildList's createListBuilder/build, listOf).
package app.collect;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    /**
     * Returns a mutable list to fill and then pass to build, which makes it read-only.
     */
    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * Wraps the array rather than copying it, so writes to items show through the returned list.
     */
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }
}
