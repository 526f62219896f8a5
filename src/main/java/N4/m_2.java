// Stands for kotlin.collections.CollectionsKt (the collection extension functions, called statically from Java).
package N4;

import java.util.List;

public final class m_2 {
    private m_2() {}

    /** take(n): the first n elements. */
    public static <T> List<T> S(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }
}
