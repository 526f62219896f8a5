/*
 * Stores a p5 receiver and the arguments of its b call: slider state, modifier, enabled flag,
 * slider colors, two function arguments and a pair of floats. Invoking it with a Composer and an
 * Integer replays that call, with the stored flags recomputed.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableCall implements Function2 {
    public final p5 owner;
    public final androidx.compose.material3.SliderState config;
    public final Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.material3.SliderColors data;
    public final Function2 content;
    public final kotlin.jvm.functions.Function3 onSelected;
    public final float minSize;
    public final float maxSize;
    public final int flags;

    public ComposableCall(p5 owner, androidx.compose.material3.SliderState config, Modifier modifier, boolean enabled, androidx.compose.material3.SliderColors data, Function2 content, kotlin.jvm.functions.Function3 onSelected, float minSize, float maxSize, int flags) {
        this.owner = owner;
        this.config = config;
        this.modifier = modifier;
        this.enabled = enabled;
        this.data = data;
        this.content = content;
        this.onSelected = onSelected;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of the stored flags is set before S0.i_2.K, so 6 becomes 7. The incoming
        // Integer is only type-checked and is never forwarded.
        int changed = S0.i_2.K(flags | 1);
        float lower = minSize;
        float upper = maxSize;
        // minSize fills the seventh argument slot of p5.b and maxSize the eighth, both after the
        // two function arguments.
        owner.b(config, modifier, enabled, data, content, onSelected, lower, upper, composer, changed);
        return Unit.INSTANCE;
    }
}
