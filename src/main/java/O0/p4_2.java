// O0.p4_2 stands for androidx.compose.material3.OutlinedTextFieldKt: b is OutlinedTextField(String, ...) with its
// `$default` mask; a is OutlinedTextFieldInnerPadding (the gap around the label's cutout, a Dp float).
package O0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static holder; never instantiated.
 */
public final class p4_2 {
    /** material3 1.3.1's OutlinedTextFieldInnerPadding (4.dp, private to OutlinedTextFieldKt). */
    public static final float a = 4f;

    /**
     * Private so nobody creates an instance; the class holds only a constant and a static
     * forwarder.
     */
    private p4_2() {
    }

    /**
     * Every argument, including the three changed words and the default mask, passes through in
     * the same order, so callers must use the bit layout of material3's compiled
     * OutlinedTextField; a set bit in mask makes the library take its default for that parameter
     * and ignore the value passed.
     */
    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2
            trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions
            keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource
            interactionSource, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int
            changed2, int mask) {
        // The caller's changed flags are handed on, not replaced by 0, so the library can skip
        // recomposing when those bits say the arguments are unchanged.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                composer, changed, changed1, changed2, mask);
    }
}
