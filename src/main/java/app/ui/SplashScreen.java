package app.ui;

import androidx.compose.runtime.Composer;
import com.belleno.app.data.model.MiniappItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The mini-app runner (MiniappSplashKt.SplashScreen) under the name the graph's routes call it by. */
public final class SplashScreen {
    private SplashScreen() {}

    public static void MiniappSplash(MiniappItem item, Function0 onClose, Function1 onSuccess, Composer composer, int changed) {
        MiniappSplashKt.SplashScreen(item, onClose, onSuccess, composer, changed);
    }
}
