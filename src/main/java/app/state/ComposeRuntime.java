// app.state.ComposeRuntime stands for the static helpers of androidx.compose.runtime (Updater, SnapshotStateKt, EffectsKt,
// RecomposeScopeImplKt) under invented names; each member hands on to the real API through S0.i_2.
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return S0.i_2.K(flags);
    }

    /** Updater.set. */
    public static void updateNode(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /** Updater.init. */
    public static void initNode(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    /** Updater.set of the composite key hash. */
    public static void applyKeyHash(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    public static MutableState mutableStateOf(Object value) {
        return S0.i_2.B(value);
    }

    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        S0.i_2.f(composer, block, key);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        S0.i_2.c(key, effect, composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return S0.i_2.p(composer);
    }

    /**
     * Clears value's slot, at slot index slotIndex of the writer's current group, as a group is removed (runtime 1.9's
     * removeData): the slot must still hold value.
     */
    public static void removeSlot(androidx.compose.runtime.SlotWriter writer, int slotIndex, Object value) {
        int group = writer.getCurrentGroup();
        Object removed = writer.set(group, slotIndex - writer.slotIndexOfGroupSlotIndex(group, 0), Composer.Companion.getEmpty());
        if (removed != value) {
            throw new IllegalStateException("Slot table is out of sync");
        }
    }
}
