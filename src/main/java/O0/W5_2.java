// O0.W5_2 stands for androidx.compose.material3.SnackbarKt: c(...) is Snackbar(modifier, action, dismissAction,
// actionOnNewLine, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, content)
// with its `$default` mask.
package O0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import m3names.M3More;

public final class W5_2 {
    private W5_2() {
    }

    public static void c(Modifier modifier, Function2 action, Function2 dismissAction, boolean actionOnNewLine,
            Shape shape, long containerColor, long contentColor, long actionContentColor,
            long dismissActionContentColor, Function2 content, Composer composer, int changed, int mask) {
        M3More.snackbar(modifier, action, dismissAction, actionOnNewLine, shape, containerColor, contentColor,
                actionContentColor, dismissActionContentColor, content, mask, composer, 0, 0);
    }
}
