// app.font.FontWeights stands for androidx.compose.ui.text.font.FontWeight.Companion's weights.
package app.font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    /**
     * Private constructor: only the static fields are used.
     */
    private FontWeights() {
    }

    /**
     * Read once when the class loads: Bold is weight 700, ExtraBold 800 and SemiBold 600.
     */
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight EXTRABOLD = FontWeight.Companion.getExtraBold();
    public static final FontWeight SEMIBOLD = FontWeight.Companion.getSemiBold();

    /**
     * Medium is weight 500.
     */
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
}
