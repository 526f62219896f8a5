// app.uicore.Alignment stands for androidx.compose.ui.Alignment.Companion: Start is TopStart, a Box's default (the Box
// policies take it); CenterHorizontally under its own name.
package app.uicore;

public final class Alignment {
    private Alignment() {
    }

    public static final androidx.compose.ui.Alignment Start = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally =
            androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}
