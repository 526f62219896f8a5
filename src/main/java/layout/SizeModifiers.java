// layout.SizeModifiers stands for androidx.compose.foundation.layout.SizeKt (as o0.H0_2 hands it on): FILL_SIZE is
// Modifier.fillMaxSize(), fillMaxWidth(fraction), height(dp), size(dp).
package layout;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    public static final Modifier FILL_SIZE = o0.H0_2.c;

    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return o0.H0_2.e(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return o0.H0_2.g(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return o0.H0_2.o(modifier, size);
    }

    /** size(dp) with a whole number of dp (app/ui/compose ContentLambda's icons). */
    public static Modifier size(Modifier modifier, int size) {
        return size(modifier, (float) size);
    }
}
