// Stands for top-level functions of androidx.compose.ui.layout merged into one class: SubcomposeLayout and
// onGloballyPositioned.
package E1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders that let Java callers reach two Kotlin top-level layout functions under short
 * names.
 */
public final class A_2 {
    private A_2() {
    }

    /** SubcomposeLayout(modifier, measurePolicy). */
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's generated bitmask arguments. They are passed through
        // untouched so that the runtime's skipping and default handling see what the caller
        // computed.
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }

    /** onGloballyPositioned(onGloballyPositioned). */
    @SuppressWarnings("unchecked")
    public static Modifier n(Modifier modifier, Function1 onGloballyPositioned) {
        // The cast is unchecked, so a lambda of the wrong type shows up only when the callback is
        // first invoked after layout.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                (Function1<? super LayoutCoordinates, Unit>) onGloballyPositioned);
    }
}
