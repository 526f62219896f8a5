// app.uicore.ModifierCompanion stands for androidx.compose.ui.Modifier.Companion: Instance is the empty Modifier (Java
// lines that keep it in a local name the real type, Modifier).
package app.uicore;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier Instance = Modifier.Companion;
}
