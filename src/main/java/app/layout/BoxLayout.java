// app.layout.BoxLayout stands for androidx.compose.foundation.layout.BoxKt: the box's measure policy and the content-less Box.
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * The alignment places the children inside the box. propagateMinConstraints decides whether
     * the box's minimum constraints are passed on to its children.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The Box has no content. The changed flags go to BoxKt.Box unchanged.
     */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
