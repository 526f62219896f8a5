// app.state.NodeSetKt stands for androidx.compose.runtime.Updater (set, init); each member hands on through S0.i_2.
package app.state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * These three methods make the same delegate calls as ComposerKt's set, setInt and init, so either
 * class can be used with the same effect.
 */
public final class NodeSetKt {
    private NodeSetKt() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /**
     * As in ComposerKt, the int key hash comes before the block.
     */
    public static void setKeyHash(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    public static void applyUpdate(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }
}
