// layout.ColumnKt stands for androidx.compose.foundation.layout.PaddingKt: padding(all) and padding(start, top, end, bottom)
// with its defaults mask (as LayoutModifiers hands them on). And foundation ColumnKt.columnMeasurePolicy.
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

    /** foundation's ColumnKt.columnMeasurePolicy. */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
