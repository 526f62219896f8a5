// app.units.FontWeightDefaults stands for androidx.compose.ui.text.font.FontWeight.Companion's weights, as the discover page
// uses them: titles ExtraBold (the header keeps that weight in a local beside its title), labels SemiBold.
package app.units;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeightDefaults {
    private FontWeightDefaults() {
    }

    public static FontWeight titleWeight() {
        return FontWeight.Companion.getExtraBold();
    }

    public static FontWeight labelWeight() {
        return FontWeight.Companion.getSemiBold();
    }
}
