// Builds foundation 1.7.6's own package-private LazyList objects for app/ui/CallEndIcons (its copy of the LazyList body):
// the item-provider state's lambda, the property reference to that state's value and the measure policy lambda. It
// lives in foundation's package so that Java may construct them.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListItemProviders {
    private LazyListItemProviders() {
    }

    /** rememberLazyListItemProviderLambda's itemProviderState lambda: the item provider over the latest intervals. */
    @SuppressWarnings("unchecked")
    public static Function0 itemProviderState(State intervals, LazyListState state, LazyItemScopeImpl scope) {
        return new LazyListItemProviderKt$rememberLazyListItemProviderLambda$1$itemProviderState$1(intervals, state, scope);
    }

    /** rememberLazyListItemProviderLambda's reference itemProviderState::value (a KProperty0 and a Function0). */
    public static Object itemProviderRef(State itemProviderState) {
        return new LazyListItemProviderKt$rememberLazyListItemProviderLambda$1$1(itemProviderState);
    }

    /**
     * rememberLazyListMeasurePolicy's lambda. 1.7.6 takes stickyHeadersEnabled where 1.8 takes a sticky-items placement:
     * a non-null placement is sticky headers on.
     */
    @SuppressWarnings("unchecked")
    public static Function2 measurePolicy(LazyListState state, boolean isVertical, PaddingValues contentPadding,
            boolean reverseLayout, Function0 itemProvider, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, int beyondBoundsItemCount, CoroutineScope coroutineScope,
            GraphicsContext graphicsContext, Object placement, Alignment.Horizontal horizontalAlignment,
            Alignment.Vertical verticalAlignment) {
        return new LazyListKt$rememberLazyListMeasurePolicy$1$1(state, isVertical, contentPadding, reverseLayout,
                itemProvider, verticalArrangement, horizontalArrangement, placement != null, beyondBoundsItemCount,
                coroutineScope, graphicsContext, horizontalAlignment, verticalAlignment);
    }
}
