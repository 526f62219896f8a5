// app.uicore.ModifierFactory stands for androidx.compose.ui.ComposedModifierKt: materialize.
package app.uicore;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    /**
     * Resolves the modifier's composed elements against the composer of the current composition,
     * through Compose's materializeModifier.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
