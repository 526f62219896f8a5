// Z3.A4_2 stands for androidx.compose.foundation.lazy.LazyDslKt: b is LazyColumn as newer Compose declares it (with an
// overscroll effect after userScrollEnabled); the served 1.7.6 has no such parameter, so it is dropped and the mask
// bits above it move down one place. Also d: the calendar icon (Icons.Filled.DateRange) beside the booking card's dates,
// a name chosen from its context.
package Z3;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class A4_2 {
    private A4_2() {
    }

    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int mask) {
        int served = (mask & 0xff) | ((mask >> 1) & ~0xff);
        int servedChanged = (changed & 0x1ffffff) | ((changed >>> 3) & 0xe000000);
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, servedChanged, served);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector d() {
        return androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
