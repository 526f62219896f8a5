// N4.s_2 stands for kotlin.collections.CollectionsKt (MutableCollections.kt): t is removeAll(predicate).
package N4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    public static boolean t(List items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }
}
