// u0.J_2 stands for androidx.compose.foundation.pager.PagerStateKt: b(pageCount, composer, changed) is
// rememberPagerState(pageCount = pageCount) (initialPage 0, initialPageOffsetFraction 0: the callers pass neither).
package u0;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class J_2 {
    private J_2() {
    }

    public static PagerState b(Function0 pageCount, Composer composer, int changed) {
        return PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, 0, 3);
    }
}
