// b4.k4_2 stands for androidx.compose.ui.window.AndroidDialog_androidKt: a is Dialog(onDismissRequest, properties,
// content) with its `$default` mask.
package b4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k4_2 {
    private k4_2() {
    }

    public static void a(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int mask) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, mask);
    }
}
