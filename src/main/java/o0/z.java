// Stands for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package o0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class z {
    private z() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // Forwards to ColumnKt.columnMeasurePolicy with the composer and change flags untouched.
        // It must therefore run inside a composition, like any composable, and changed must be the
        // flags the caller computed for these arguments.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
