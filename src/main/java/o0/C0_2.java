// Stands for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package o0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class C0_2 {
    private C0_2() {
    }

    /**
     * Forwards to RowKt.rowMeasurePolicy with the composer and change flags untouched. It must
     * therefore run inside a composition, like any composable, and changed must be the flags the
     * caller computed for these arguments.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
