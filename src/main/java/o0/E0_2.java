// Stands for androidx.compose.foundation.layout.RowScopeInstance: Modifier.weight(weight) in a Row.
package o0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class E0_2 {
    /**
     * The shared RowScopeInstance, for callers that need a Row scope receiver.
     */
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private E0_2() {
    }

    /** Modifier.weight(weight) (fill = true). */
    public static Modifier a(Number weight) {
        // Always starts from an empty Modifier, so callers chain the result themselves; with fill
        // true, weight 2 beside a sibling of weight 1 takes two thirds of the leftover width.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight.floatValue(), true);
    }
}
