// layout.BoxLayouts stands for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy (as o0.C0_2 hands it on).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // Wraps the policy from o0.C0_2.a in a BoxMeasurePolicy. The wrapper passes each
        // MeasurePolicy call on to it, so callers needing that type measure exactly as the inner
        // policy does.
        return new BoxMeasurePolicy(o0.C0_2.a(horizontalArrangement, verticalAlignment, composer, changed));
    }
}
