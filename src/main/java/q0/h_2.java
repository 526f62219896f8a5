// Stands for androidx.compose.foundation.lazy.LazyListScope: item(key, contentType, content).
package q0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class h_2 {
    private h_2() {
    }

    /** scope.item(key, contentType = null, content); mask bit 1 leaves the key null. */
    @SuppressWarnings("unchecked")
    public static void r(LazyListScope scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }
}
