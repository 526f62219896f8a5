// Stands for androidx.compose.ui.ComposedModifierKt: materialize and composed.
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /**
     * Turns any composed elements in the modifier chain into their real modifiers, using the
     * current composer, so it must run during composition.
     */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Wraps composed(modifier, inspectorInfo, factory): factory runs at each use site once the
     * chain is materialized, and takes the raw Function3 unchecked.
     */
    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}
