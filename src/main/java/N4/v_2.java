// N4.v_2 stands for kotlin.collections.EmptyMap: A is the empty map.
package N4;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map A = MapsKt.emptyMap();

    private v_2() {
    }
}
