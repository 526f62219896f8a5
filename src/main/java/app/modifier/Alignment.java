// app.modifier.Alignment stands for androidx.compose.ui.Alignment.Companion: START is TopStart, a Box's default.
package app.modifier;

public final class Alignment {
    public static final androidx.compose.ui.Alignment START = androidx.compose.ui.Alignment.Companion.getTopStart();

    private Alignment() {
    }
}
