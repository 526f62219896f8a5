// Stands for androidx.compose.foundation.layout.BoxScopeInstance (a BoxScope).
package o0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * Exposes the shared BoxScopeInstance as a BoxScope, for callers that need a scope receiver such
 * as align.
 */
public final class w_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private w_2() {
    }
}
