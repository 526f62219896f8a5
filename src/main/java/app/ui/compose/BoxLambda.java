/*
 * Holds the arguments of one W1_2.d call so that it can be replayed later as a function of a
 * Composer and an Integer. Each invocation passes every stored value unchanged, in constructor
 * order, and adds the composer and a recomputed flag word.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BoxLambda implements Function2 {
    public final Function2 content;
    public final long startColor;
    public final long endColor;
    public final float width;
    public final a1.e_2 builder;
    public final int flags;

    public BoxLambda(Function2 content, long startColor, long endColor, float width, a1.e_2 builder, int flags) {
        this.content = content;
        this.startColor = startColor;
        this.endColor = endColor;
        this.width = width;
        this.builder = builder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of the stored flags is set before S0.i_2.K, so flags 4 becomes 5. The
        // incoming Integer is only type-checked and is never forwarded.
        int changed = S0.i_2.K(flags | 1);
        a1.e_2 builder = this.builder;
        W1_2.d(content, startColor, endColor, width, builder, composer, changed);
        return Unit.INSTANCE;
    }
}
