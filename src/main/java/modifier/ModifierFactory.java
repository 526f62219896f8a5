// modifier.ModifierFactory stands for androidx.compose.ui.ComposedModifierKt: materialize (as g1.a_2 hands it on).
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return g1.a_2.d(composer, modifier);
    }
}
