// O0.c3_2 stands for androidx.compose.material3.ListItemKt: a is ListItem(headlineContent, modifier,
// overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation)
// with its `$default` mask.
package O0;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import m3names.M3;

public final class c3_2 {
    private c3_2() {
    }

    public static void a(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting,
            Function2 leading, Function2 trailing, ListItemColors colors, float tonalElevation, float shadowElevation,
            Composer composer, int changed, int mask) {
        M3.listItem(headline, modifier, overline, supporting, leading, trailing, colors, tonalElevation,
                shadowElevation, mask, composer, 0);
    }
}
