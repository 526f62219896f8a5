// app.ui.compose.SwitchKt stands for material3's ChipKt: Switch is AssistChip(onClick, label, modifier, enabled, leadingIcon,
// trailingIcon, shape, colors, elevation, border, interactionSource); FriendsScreenKt's selected-friend chips default all but
// the click, label and icons (mask 1996).
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
            Composer composer, int changed, int changed1, int mask) {
        CardNames.assistChip(onClick, label, leadingIcon, trailingIcon, composer, 0);
    }
}
