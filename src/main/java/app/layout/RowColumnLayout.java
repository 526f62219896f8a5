// app.layout.RowColumnLayout stands for androidx.compose.foundation.layout.RowKt's measure policy (rowMeasurePolicy).
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    /**
     * The name suggests both layouts, but this returns only a Row's policy. Unlike
     * RowLayout.rowMeasurePolicy, it returns the plain MeasurePolicy without a cast, so it cannot
     * throw ClassCastException.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
