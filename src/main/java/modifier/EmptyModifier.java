// modifier.EmptyModifier stands for androidx.compose.ui.Modifier.Companion, the empty modifier (INSTANCE).
package modifier;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
