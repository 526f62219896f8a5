// Q0.c_2 stands for material3's PullToRefreshKt: a is PullToRefreshBox (a null alignment is its default, TopStart),
// b is rememberPullToRefreshState.
package Q0;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    public static void a(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state, Alignment contentAlignment,
            Function3 indicator, Function3 content, Composer composer, int changed) {
        // A null alignment falls back to TopStart, so Java callers can pass null for the default.
        Alignment alignment = contentAlignment != null ? contentAlignment : Alignment.Companion.getTopStart();
        // The final 0 requests no parameter defaults, since every argument is given explicitly
        // here.
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, alignment, indicator, content, composer, changed, 0);
    }

    public static PullToRefreshState b(Composer composer) {
        // Called from the same place in each composition, this returns the remembered state rather
        // than a new one.
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }
}
