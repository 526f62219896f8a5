// layout.ColumnLayout stands for androidx.compose.foundation.layout.BoxKt's measure policy (a Box's, which the compiled
// code reads through maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)).
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return o0.s_2.d(alignment, propagateMinConstraints);
    }
}
