// app.ui.compose.Dimens stands for material3's OutlinedTextFieldKt: TextField is OutlinedTextField(value: String, ...) with
// its three changed masks and `$default` mask (MomentCommentList's comment input).
package app.ui.compose;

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
 * Holds only a static entry point, so callers reach the outlined text field through this class
 * name instead of OutlinedTextFieldKt.
 */
public final class Dimens {
    /**
     * The private constructor stops the class from being instantiated, since it has no state.
     */
    private Dimens() {
    }

    /**
     * Parameters follow OutlinedTextField's own order exactly, so a caller built against that
     * signature needs no reordering. The trailing ints must sit in the same positions.
     */
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource,
            Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int mask) {
        // Every argument passes through unchanged, including the composer and all four masks, so
        // the caller's mask bits alone decide which slots take their defaults.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, mask);
    }
}
