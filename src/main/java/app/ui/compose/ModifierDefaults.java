// app.ui.compose.ModifierDefaults: Default is the empty Modifier (androidx.compose.ui.Modifier.Companion).
package app.ui.compose;

import androidx.compose.ui.Modifier;

public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    public static final Modifier Default = Modifier.Companion;
}
