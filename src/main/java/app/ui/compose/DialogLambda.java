/*
 * Packs one of two composable calls into a single Function2 over a Composer and an Integer. The
 * first constructor sets kind 0 and stores a p5 receiver with an interaction source, modifier and
 * slider colors for p5.a. The second sets kind 1 and stores an icon, two strings and a callback
 * for ToggleRows.toggleRow. The four Object fields are slots shared between the kinds, so invoke
 * casts them back to whatever its branch expects.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DialogLambda implements Function2 {
    public final int kind;
    /**
     * What these slots hold depends on kind: kind 0 stores the p5 receiver here, kind 1 the
     * ImageVector. The names of these four Object fields do not describe their contents.
     */
    public final Object timeout;
    public final Object enabled;
    public final Object flags;
    public final Object state;
    public final boolean selected;
    public final long color;
    public final int changedMask;

    public DialogLambda(p5 owner, androidx.compose.foundation.interaction.MutableInteractionSource source, Modifier modifier, androidx.compose.material3.SliderColors colors, boolean selected, long color, int changedMask) {
        this.kind = 0;
        this.timeout = owner;
        this.enabled = source;
        this.flags = modifier;
        this.state = colors;
        this.selected = selected;
        this.color = color;
        this.changedMask = changedMask;
    }

    public DialogLambda(ImageVector icon, long color, String title, String subtitle, boolean selected, kotlin.jvm.functions.Function1 onChange, int changedMask) {
        this.kind = 1;
        this.timeout = icon;
        this.color = color;
        this.enabled = title;
        this.flags = subtitle;
        this.selected = selected;
        this.state = onChange;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In both branches, changedMask gets its low bit set before S0.i_2.K, so 2 becomes
                // 3.
                int changed = S0.i_2.K(this.changedMask | 1);
                boolean selected = this.selected;
                long color = this.color;
                ((p5) this.timeout).a((androidx.compose.foundation.interaction.MutableInteractionSource) this.enabled, (Modifier) this.flags, (androidx.compose.material3.SliderColors) this.state, selected, color, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // This branch unboxes the Integer with intValue rather than getClass, and the
                // value is discarded. Either way, a non-Integer throws ClassCastException and null
                // throws NullPointerException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = S0.i_2.K(this.changedMask | 1);
                app.widgets.ToggleRows.toggleRow((ImageVector) this.timeout, this.color, (String) this.enabled, (String) this.flags, this.selected, (kotlin.jvm.functions.Function1) this.state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
