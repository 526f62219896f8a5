// Stands for androidx.compose.ui.unit.IntSize (its equals-impl0), sizes as their long bits.
package d2;

public final class l_2 {
    private l_2() {
    }

    /** IntSize.equals-impl0. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
