// Stands for androidx.compose.ui.unit.Constraints (its getMaxWidth-impl), constraints as their long bits.
package d2;

public final class a_2 {
    private a_2() {
    }

    /** Constraints.getMaxWidth-impl. */
    public static int h(long constraints) {
        return uinames.Ui.maxWidth(constraints);
    }
}
