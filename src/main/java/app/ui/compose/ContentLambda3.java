/*
 * Captures twenty-three arguments, three changed masks and a default mask for one of two
 * composable entry points chosen by kind, so the call can be replayed as a Function2 of a Composer
 * and an Integer. Kind 0 forwards to p4_2.b and any other kind to y6.a. Both paths pass the
 * identical argument list in the same order and differ only in the target. The three changed masks
 * go through S0.i_2.K anew on every invocation.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function2 {
    /**
     * Selects the target in invoke: 0 means p4_2.b, and every other value means y6.a.
     */
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.Function1 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    /**
     * The types, not the names, decide what these fields hold. shape holds a TextStyle, colors a
     * VisualTransformation, labelStyle KeyboardOptions, and textFieldColors KeyboardActions.
     * contentPadding holds an interaction source, textStyle a Shape, and interactionSource the
     * TextFieldColors.
     */
    public final androidx.compose.ui.text.TextStyle shape;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 iconSlot;
    public final Function2 titleSlot;
    public final Function2 subtitleSlot;
    public final Function2 actionSlot;
    public final Function2 overlaySlot;
    public final boolean selected;
    public final androidx.compose.ui.text.input.VisualTransformation colors;
    public final androidx.compose.foundation.text.KeyboardOptions labelStyle;
    public final androidx.compose.foundation.text.KeyboardActions textFieldColors;
    public final boolean interactive;
    public final int minLines;
    public final int maxLines;
    public final androidx.compose.foundation.interaction.MutableInteractionSource contentPadding;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final androidx.compose.material3.TextFieldColors interactionSource;
    /**
     * These are raw changed words. invoke forces the low bit on only in this first one before
     * S0.i_2.K.
     */
    public final int changedMask;
    public final int changedMask1;
    public final int changedMask2;
    /**
     * Forwarded to the target unchanged, unlike the three changed masks.
     */
    public final int defaultMask;

    public ContentLambda3(String label, kotlin.jvm.functions.Function1 content, Modifier modifier, boolean enabled, boolean checked, androidx.compose.ui.text.TextStyle shape, Function2 leadingSlot, Function2 trailingSlot, Function2 iconSlot,
            Function2 titleSlot, Function2 subtitleSlot, Function2 actionSlot, Function2 overlaySlot, boolean selected, androidx.compose.ui.text.input.VisualTransformation colors, androidx.compose.foundation.text.KeyboardOptions labelStyle, androidx.compose.foundation.text.KeyboardActions textFieldColors, boolean interactive,
            int minLines, int maxLines, androidx.compose.foundation.interaction.MutableInteractionSource contentPadding, androidx.compose.ui.graphics.Shape textStyle, androidx.compose.material3.TextFieldColors interactionSource, int changedMask, int changedMask1, int changedMask2, int defaultMask, int kind) {
        // kind is the constructor's last parameter but is assigned first. The order of these
        // assignments has no effect, since every field is final and set exactly once.
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.iconSlot = iconSlot;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.actionSlot = actionSlot;
        this.overlaySlot = overlaySlot;
        this.selected = selected;
        this.colors = colors;
        this.labelStyle = labelStyle;
        this.textFieldColors = textFieldColors;
        this.interactive = interactive;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.changedMask = changedMask;
        this.changedMask1 = changedMask1;
        this.changedMask2 = changedMask2;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedMask gets its low bit set before S0.i_2.K, so 8 becomes 9. changedMask1
                // and changedMask2 pass through K as stored.
                int changed = S0.i_2.K(this.changedMask | 1);
                int changed1 = S0.i_2.K(this.changedMask1);
                int changed2 = S0.i_2.K(this.changedMask2);
                androidx.compose.material3.TextFieldColors interactionSource = this.interactionSource;
                int defaultMask = this.defaultMask;
                // The twenty-three values follow constructor order exactly. They are followed by
                // the composer, the three recomputed masks and the default mask.
                p4_2.b(this.label, this.content, this.modifier, this.enabled, this.checked, this.shape, this.leadingSlot, this.trailingSlot, this.iconSlot, this.titleSlot, this.subtitleSlot, this.actionSlot, this.overlaySlot, this.selected, this.colors, this.labelStyle, this.textFieldColors, this.interactive, this.minLines, this.maxLines, this.contentPadding, this.textStyle, interactionSource, composer, changed, changed1, changed2, defaultMask);
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, but with y6.a as the target. Any kind other than 0, including
            // negative values, lands here.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = S0.i_2.K(this.changedMask | 1);
                int changed1 = S0.i_2.K(this.changedMask1);
                int changed2 = S0.i_2.K(this.changedMask2);
                androidx.compose.material3.TextFieldColors interactionSource = this.interactionSource;
                int defaultMask = this.defaultMask;
                y6.a(this.label, this.content, this.modifier, this.enabled, this.checked, this.shape, this.leadingSlot, this.trailingSlot, this.iconSlot, this.titleSlot, this.subtitleSlot, this.actionSlot, this.overlaySlot, this.selected, this.colors, this.labelStyle, this.textFieldColors, this.interactive, this.minLines, this.maxLines, this.contentPadding, this.textStyle, interactionSource, composer, changed, changed1, changed2, defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
