// b4.O3_2 stands for androidx.activity.compose.BackHandlerKt: a is BackHandler (enabled, onBack).
package b4;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class O3_2 {
    private O3_2() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }
}
