// O0.z stands for androidx.compose.material3.AppBarKt: e(...) is TopAppBar(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors) with its `$default` mask (scrollBehavior, the last, is always its default);
// the field e is TopAppBarHorizontalPadding (4 dp).
package O0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import m3names.M3More;

public final class z {
    public static final float e = 4.0F;

    private z() {
    }

    public static void e(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int mask) {
        M3More.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, mask, composer, 0);
    }
}
