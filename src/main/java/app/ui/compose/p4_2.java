// app.ui.compose.p4_2 stands for material3's OutlinedTextFieldKt: b is OutlinedTextField(String value, ...), the outlined text field;
// c its OutlinedTextFieldLayout (1.4's arguments: the label position and progress producer; 1.3.1 takes the progress as a Float).
package app.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class p4_2 {
    private p4_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors). */
    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource,
            Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaultMask) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaultMask);
    }

    /** OutlinedTextFieldLayout(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, labelPosition,
     *  labelProgress, onLabelMeasured, container, supporting, paddingValues) on the default modifier. */
    @SuppressWarnings("unchecked")
    public static void c(Function2 textField, Object placeholder, Function2 label, Function2 leading, Function2 trailing, Function2 prefix,
            Function2 suffix, boolean singleLine, z6 labelPosition, P0.B0_2 labelProgress, Function1 onLabelMeasured, Function2 container,
            Function2 supporting, androidx.compose.foundation.layout.PaddingValues paddingValues, Composer composer, int changed, int changed1) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextFieldLayout(Modifier.Companion, textField,
                (kotlin.jvm.functions.Function3) placeholder, label, leading, trailing, prefix, suffix, singleLine, labelProgress.invoke(),
                onLabelMeasured, container, supporting, paddingValues, composer, changed & 1, 0);
    }
}
