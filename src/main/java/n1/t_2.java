// Stands for androidx.compose.ui.graphics.Color (its Companion colours, box, copy and equals), colours as their long bits.
package n1;

import androidx.compose.ui.graphics.Color;
import uinames.Ui;

public final class t_2 {
    public static final long b = Ui.black();
    public static final long c = Ui.gray();
    public static final long d = Ui.white();
    public static final long e = Ui.red();
    public static final long h = Ui.transparent();
    /** Color's stability marker ($stable), which the compiled hashCode methods read before hashing colours. */
    public static final int j = 0;
    public static final long i = Ui.unspecifiedColor();

    private t_2() {
    }

    /** Color.box-impl. */
    public static Color a(long color) {
        return Ui.boxColor(color);
    }

    /** color.copy(alpha = alpha). */
    public static long c(float alpha, long color) {
        return Ui.copyAlpha(color, alpha);
    }

    /** Color.equals-impl0. */
    public static boolean d(long first, long second) {
        return first == second;
    }

    /** color.copy(alpha = alpha), for Kotlin callers that hold a Color. */
    public static long c(float alpha, Color color) {
        return c(alpha, Ui.unboxColor(color));
    }
}
