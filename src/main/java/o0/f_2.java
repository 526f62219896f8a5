package o0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * o0.f_2 stands for foundation's WindowInsetsHolder as its current(composer) hands it out: e is its navigationBars
 * (the pay sheet's bottom spacer).
 */
public final class f_2 {
    public final WindowInsets e;

    private f_2(WindowInsets navigationBars) {
        this.e = navigationBars;
    }

    public static f_2 e(Composer composer) {
        return new f_2(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
    }
}
