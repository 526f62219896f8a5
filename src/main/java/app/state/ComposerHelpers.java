// app.state.ComposerHelpers stands for androidx.compose.runtime's Updater and EffectsKt helpers; each member hands on to
// the real API through S0.i_2.
package app.state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Updater.set. */
    public static void updateNode(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /** Updater.set of the composite key hash. */
    public static void updateKeyHash(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    /** Updater.init. */
    public static void runNodeAction(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer) {
        S0.i_2.i(effect, composer);
    }
}
