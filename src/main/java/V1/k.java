// V1.k stands for androidx.compose.ui.text.font.FontWeight: its companion's weights under the letters the code reads.
package V1;

import androidx.compose.ui.text.font.FontWeight;

public final class k {
    public static final FontWeight B = FontWeight.Companion.getLight();
    public static final FontWeight H = FontWeight.Companion.getNormal();
    public static final FontWeight L = FontWeight.Companion.getMedium();
    public static final FontWeight M = FontWeight.Companion.getSemiBold();
    public static final FontWeight P = FontWeight.Companion.getBold();

    private k() {
    }
}
