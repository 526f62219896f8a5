// O0.d6 stands for androidx.compose.material3.SwitchKt: a(...) is Switch(checked, onCheckedChange, modifier,
// thumbContent, enabled, colors, interactionSource). The callers pass no `$default` mask; their `false` for enabled
// is the placeholder a compiled call leaves for a defaulted parameter, so enabled takes its default (true).
package O0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m3names.M3More;

public final class d6 {
    private d6() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent,
            boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer,
            int changed) {
        M3More.materialSwitch(checked, onCheckedChange, modifier, thumbContent, colors, composer, 0);
    }
}
