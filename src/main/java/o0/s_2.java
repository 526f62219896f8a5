// Stands for androidx.compose.foundation.layout.BoxKt: the Box measure policy, the empty Box and placeInBox.
package o0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class s_2 {
    private s_2() {
    }

    /**
     * Returns the Box measure policy for this alignment and min-constraint flag; the library may
     * hand back a shared cached policy rather than a new one.
     */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // Composes a Box with no children, sized only by its modifier; changed is the caller's
        // Compose change flags.
        BoxKt.Box(modifier, composer, changed);
    }

    public static void b(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable,
            LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        // Places one measured child in a box of boxWidth by boxHeight by passing every argument
        // unchanged to Ui.placeInBox; the layout direction goes along with the alignment.
        uinames.Ui.placeInBox(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
    }
}
