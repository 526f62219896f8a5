// interop.ShapedPanel stands for androidx.compose.ui.viewinterop.AndroidView_androidKt: Content is AndroidView(factory,
// modifier, update).
package interop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * Gives Java callers a plain static entry point to AndroidView.
 */
public final class ShapedPanel {
    private ShapedPanel() {
    }

    public static void Content(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, so changed and defaults must already hold the Compose
        // bit flags that AndroidView expects for these parameters.
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
