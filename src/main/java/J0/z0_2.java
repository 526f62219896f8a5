// Stands for androidx.compose.foundation.text.selection.TextSelectionColorsKt: a is LocalTextSelectionColors.
package J0;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z0_2 {
    /**
     * Typed as ProvidableCompositionLocal rather than raw, so callers can both read selection
     * colours and supply them with provides.
     */
    public static final ProvidableCompositionLocal<TextSelectionColors> a = TextSelectionColorsKt.getLocalTextSelectionColors();

    private z0_2() {
    }
}
