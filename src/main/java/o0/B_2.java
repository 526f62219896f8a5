// Stands for androidx.compose.foundation.layout.ColumnScopeInstance (a ColumnScope).
package o0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * Exposes the shared ColumnScopeInstance as a ColumnScope, for callers that need a scope receiver
 * such as align.
 */
public final class B_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private B_2() {
    }
}
