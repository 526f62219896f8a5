// app.material.AlertDialogHost stands for androidx.compose.ui.window.AndroidDialog_androidKt: show is Dialog(onDismissRequest,
// properties, content).
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A holder for one static entry point; the private constructor keeps it from being instantiated.
 */
public final class AlertDialogHost {
    private AlertDialogHost() {
    }

    /**
     * Passes every argument on in the same order, so changed and defaults must be the bit masks
     * Compose's calling convention expects for Dialog.
     */
    public static void show(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
