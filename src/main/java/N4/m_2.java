// Stands for kotlin.collections.CollectionsKt (the collection extension functions, called statically from Java):
// O plus, S take, J joinToString (with its `$default` mask), B dropLast(1), E firstOrNull, W toList, N plus(element).
package N4;

import java.util.List;

public final class m_2 {
    private m_2() {}

    /** take(n): the first n elements. */
    public static <T> List<T> S(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** joinToString(separator, prefix, postfix, transform) under its `$default` mask; limit and truncated are always defaults. */
    public static String J(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** dropLast(1). */
    public static <T> List<T> B(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.dropLast(items, 1);
    }

    /** firstOrNull(). */
    public static <T> T E(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** toList(). */
    public static <T> List<T> W(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** plus(elements): the items, then the elements. */
    public static <T> List<T> O(java.util.Collection<? extends T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }

    /** plus(element): a new list of the items followed by element. */
    public static <T> List<T> N(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.plus((Iterable<T>) items, element);
    }
}
