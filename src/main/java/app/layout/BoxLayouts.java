// app.layout.BoxLayouts stands for androidx.compose.foundation.layout.BoxKt's measure policy (maybeCachedBoxMeasurePolicy).
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    /**
     * Gives the same Box policy as BoxLayout.boxMeasurePolicy under another name; the alignment
     * places the children, and propagateMinConstraints decides whether the minimum constraints
     * reach them.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** ProfileUiKt's measurePolicy(arrangement, alignment): a Column's, ColumnKt.columnMeasurePolicy. */
    public static MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        // Although the class deals with boxes, this returns a Column's policy. The composer and
        // changed flags are passed through as a compiled composable call takes them, so the call
        // belongs inside composition.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
