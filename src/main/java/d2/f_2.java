// Stands for androidx.compose.ui.unit.Dp (its equals-impl0 and toString-impl), dp values as floats.
package d2;

public final class f_2 {
    private f_2() {
    }

    /** Dp.equals-impl0. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp.toString-impl. */
    public static String c(float value) {
        return uinames.Ui.dpToString(value);
    }
}
