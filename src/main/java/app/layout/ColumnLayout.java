// app.layout.ColumnLayout stands for androidx.compose.foundation.layout.BoxKt's measure policy (a Box's, which the
// compiled code reads through maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)).
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier), the content-less Box: BoxKt.Box(Modifier, Composer, int). */
    public static void Column(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment): a Column's measure policy. */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** ProfileUiKt's name for the same Box policy. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
