// layout.ColumnKt stands for androidx.compose.foundation.layout.PaddingKt: padding(all) and padding(start, top, end, bottom)
// with its defaults mask (as LayoutModifiers hands them on).
package layout;

import androidx.compose.ui.Modifier;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return LayoutModifiers.paddingAll(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutModifiers.paddingEdges(modifier, start, top, end, bottom, mask);
    }
}
