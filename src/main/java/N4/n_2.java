// N4.n_2 stands for kotlin.collections.CollectionsKt's list builders: h is listOf(elements), g listOf(element).
package N4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static List h(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List h(Object first, Object second) {
        return CollectionsKt.listOf(first, second);
    }

    public static List g(Object element) {
        return CollectionsKt.listOf(element);
    }
}
