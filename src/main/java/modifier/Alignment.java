// modifier.Alignment stands for androidx.compose.ui.Alignment.Companion: the vertical centre a row's children take.
package modifier;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    private Alignment() {
    }
}
