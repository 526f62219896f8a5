// Stands for androidx.compose.foundation.layout.RowScopeInstance (a RowScope).
package o0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class F0_2 {
    /**
     * Exposes the shared RowScopeInstance as a RowScope, for callers that need a scope receiver
     * such as align.
     */
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private F0_2() {
    }
}
