// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier).
package g1;

import androidx.compose.ui.Modifier;

public final class o_2 {
    public static final Modifier.Companion a = Modifier.Companion;

    private o_2() {
    }
}
