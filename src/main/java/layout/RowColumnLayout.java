// layout.RowColumnLayout stands for androidx.compose.foundation.layout.RowKt: measurePolicy is rowMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Returns the row policy from o0.C0_2.a as a plain MeasurePolicy.
        // BoxLayouts.rowMeasurePolicy makes the same call but wraps the result in a
        // BoxMeasurePolicy.
        return o0.C0_2.a(arrangement, alignment, composer, changed);
    }
}
