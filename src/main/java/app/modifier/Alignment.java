// app.modifier.Alignment stands for androidx.compose.ui.Alignment.Companion: START is TopStart, a Box's default; the others
// under their own names.
package app.modifier;

/**
 * A holder of Compose alignment constants, all read once when the class loads.
 */
public final class Alignment {
    /**
     * TopStart below reuses this field instead of asking the companion again, so START and
     * TopStart are the same object.
     */
    public static final androidx.compose.ui.Alignment START = androidx.compose.ui.Alignment.Companion.getTopStart();

    public static final androidx.compose.ui.Alignment TopStart = START;
    public static final androidx.compose.ui.Alignment Center = androidx.compose.ui.Alignment.Companion.getCenter();
    /**
     * Start, Top and CenterVertically are one-axis alignments, typed Horizontal or Vertical, for
     * Column and Row children rather than Box content.
     */
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical Top = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically =
            androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /**
     * Private constructor: only the static fields are meant for use.
     */
    private Alignment() {
    }

    public static final androidx.compose.ui.Alignment BottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally =
            androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}
