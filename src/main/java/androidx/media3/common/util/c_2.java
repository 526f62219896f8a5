// androidx.media3.common.util.c_2 stands for compiled Compose state helpers (androidx.compose.runtime.SnapshotStateKt with the composer's slot).
package androidx.media3.common.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class c_2 {
    private c_2() {
    }

    /** remember { mutableStateOf(value) } on an empty slot: a new state, stored in the composer's current slot. */
    public static MutableState h(Object value, Composer composer) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }

    /** remember { MutableInteractionSource() } on an empty slot: a new interaction source, stored in the composer's current slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource q(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** The data-class hash step the compiled hashCode methods call: (acc + Float.hashCode(value)) * multiplier. */
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** The same hash step for a long field (a colour's bits): (acc + Long.hashCode(value)) * multiplier. */
    public static int e(int acc, long value, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** The same hash step for an int field. */
    public static int B(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** A layout node's last two steps: set the compound key hash (setKey) and apply (applyKey) on the new node. */
    public static void t(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKey, Composer applying,
            kotlin.jvm.functions.Function1 applyKey) {
        S0.i_2.x(composer, keyHash, setKey);
        S0.i_2.D(applying, applyKey);
    }

    /** Spacer(Modifier.height(height)), then size.sp: the step before a text of that size (ComposeUtils.heightSpacerThenSp). */
    public static long f(androidx.compose.ui.Modifier.Companion modifier, float height, Composer composer, int size) {
        return app.ui3.ComposeUtilsKt.heightSpacerThenSp(modifier, height, composer, size);
    }

    /** f on modifier.ModifierCompanion, which is Modifier.Companion. */
    public static long f(modifier.ModifierCompanion modifier, int height, Composer composer, int size) {
        return f(androidx.compose.ui.Modifier.Companion, (float) height, composer, size);
    }

    /** f with the spacer's height as an int, as Kotlin callers pass it. */
    public static long f(androidx.compose.ui.Modifier.Companion modifier, int height, Composer composer, int size) {
        return f(modifier, (float) height, composer, size);
    }

    /** The same two steps as t, as a second copy of the inlined code names them. */
    public static void s(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKey, Composer applying,
            kotlin.jvm.functions.Function1 applyKey) {
        t(keyHash, composer, setKey, applying, applyKey);
    }
}
