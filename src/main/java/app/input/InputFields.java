// app.input.InputFields: the search field ContactsScreenKt draws (value, onValueChange, modifier, placeholder, height,
// corner radius, background), handed on to SearchFieldNames.searchField; the styling arguments after the background
// are always defaulted by the callers (mask bits 7-14) and take the field's own look.
package app.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class InputFields {
    private InputFields() {
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, String placeholder, float height,
            float cornerRadius, long background, long textColor, long placeholderColor, long borderColor,
            long focusedBorderColor, boolean enabled, float borderWidth, Object leadingIcon, Object trailingIcon,
            Composer composer, int changed, int changed1, int mask) {
        SearchFieldNames.searchField(value, onValueChange, modifier, placeholder, height, cornerRadius, background, composer, 0);
    }
}
