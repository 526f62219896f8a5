// app.units.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt (Int.sp), the TextUnit as its value bits.
package app.units;

import androidx.compose.ui.unit.TextUnitKt;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
