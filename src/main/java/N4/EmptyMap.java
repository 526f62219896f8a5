// N4.EmptyMap stands for kotlin.collections.EmptyMap: INSTANCE is the empty map.
package N4;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
