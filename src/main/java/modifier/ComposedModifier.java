// modifier.ComposedModifier stands for androidx.compose.ui.ComposedModifierKt: materialize (materializeModifier), as
// modifier.ComposedModifiers hands it on.
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
