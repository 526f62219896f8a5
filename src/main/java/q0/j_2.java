/*
 * Holds every argument of one CallEndIcons.filterChipRow call, together with its three int masks,
 * so that the same call can be made again later. The constructor only stores the values in public
 * final fields and never changes them afterwards. Each invoke takes the Composer it is given and
 * reruns filterChipRow with exactly those stored values.
 */
package q0;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.CallEndIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of foundation's LazyList (LazyListKt$LazyList$1) for CallEndIcons.filterChipRow: recomposes it with the same arguments. */
public final class j_2 implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int beyondBoundsItemCount;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * changed, changed1 and defaults are the bit masks that came with the first call; they are
     * handed back on every rerun so it reads its arguments the way that call did.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Pure storage: there are no checks and no copies, so null or shared objects are kept exactly
     * as they were given.
     */
    public j_2(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, int beyondBoundsItemCount,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is never read, and a first argument that is not a Composer fails the
        // cast. Only changed gets its lowest bit set before it goes through S0.i_2.K (for example
        // 6 becomes 7, while 7 stays 7). changed1 goes through S0.i_2.K unaltered, and defaults is
        // passed through raw.
        CallEndIcons.filterChipRow(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                overscrollEffect, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment,
                horizontalArrangement, content, (Composer) composer, S0.i_2.K(changed | 1), S0.i_2.K(changed1), defaults);
        // Function2 has to return an Object, so the rerun reports Unit.
        return Unit.INSTANCE;
    }
}
