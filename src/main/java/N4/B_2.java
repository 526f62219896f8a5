// N4.B_2 stands for kotlin.collections.MapsKt: f is linkedMapOf(pairs).
package N4;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    public static LinkedHashMap f(Pair[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }
}
