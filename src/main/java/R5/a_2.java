// R5.a_2 stands for app.ui.loading.LoadingAnimationsKt: a is CatLoader (modifier, size, showDots).
package R5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.loading.LoadingAnimationsKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(Modifier modifier, float size, boolean showDots, Composer composer, int changed, int mask) {
        LoadingAnimationsKt.CatLoader(modifier, size, showDots, composer, changed, mask);
    }
}
