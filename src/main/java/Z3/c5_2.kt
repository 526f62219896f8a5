// Z3.c5_2 stands for foundation's PagerKt: a is HorizontalPager as compiled code calls it (its newer overscroll
// argument, which 1.7.6 lacks, dropped); bits of mask leave an argument to its default (1 state .. 4096 snapPosition),
// and the page content is a ComposableLambda taking (PagerScope, page, Composer, changed).
package Z3

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object c5_2 {
    /**
     * Arguments keep the compiled call's order, with the Composer and its three trailing ints
     * last. Only state has no mask bit, and it is always passed straight through. Every other
     * argument falls back to its default when its bit is set or, for the nullable ones, when it is
     * null.
     */
    @JvmStatic fun a(state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?, overscrollEffect: Any?,
        pageContent: Any, composer: Composer, changed: Int, changed1: Int, mask: Int) = drawWith(composer) {
        // Infix and binds tighter than ==, so this reads (mask and bit) == 0, which is true when
        // the caller supplied the argument. For example, with mask 6, given(2) and given(4) are
        // false, so modifier and contentPadding take their defaults, while given(8) is true (6 and
        // 8 is 0), so pageSize is used.
        fun given(bit: Int) = mask and bit == 0
        // The page content must be a ComposableLambda, or the cast throws ClassCastException. It
        // is invoked with the PagerScope receiver, the page index, the current composer and
        // changed flags of 0. pageSpacing becomes dp here, so 8f gives 8dp between pages.
        HorizontalPager(
            state = state,
            modifier = if (given(2) && modifier != null) modifier else Modifier,
            contentPadding = if (given(4) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            pageSize = if (given(8) && pageSize != null) pageSize else PageSize.Fill,
            beyondViewportPageCount = if (given(16)) beyondViewportPageCount else PagerDefaults.BeyondViewportPageCount,
            pageSpacing = if (given(32)) pageSpacing.dp else 0.dp,
            verticalAlignment = if (given(64) && verticalAlignment != null) verticalAlignment else Alignment.CenterVertically,
            flingBehavior = if (given(128) && flingBehavior != null) flingBehavior else PagerDefaults.flingBehavior(state),
            userScrollEnabled = if (given(256)) userScrollEnabled else true,
            reverseLayout = if (given(512)) reverseLayout else false,
            key = if (given(1024)) key else null,
            pageNestedScrollConnection = if (given(2048) && pageNestedScrollConnection != null) pageNestedScrollConnection
                else PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition = if (given(4096) && snapPosition != null) snapPosition else SnapPosition.Start,
        ) { page -> (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0) }
    }
}
