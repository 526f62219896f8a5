// app.modifier.ModifierCompanion stands for androidx.compose.ui.Modifier.Companion: INSTANCE is the empty Modifier
// (Java lines that keep it in a local name the real type, Modifier).
package app.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
