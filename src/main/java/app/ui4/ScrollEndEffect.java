/*
 * A suspend lambda that, whenever it runs, checks whether the pager's current page is within three
 * of the end of the list held in itemsState, and if so passes a new VideoPageLoader, with the
 * given scope, to j5.v_2.t. It has no suspension points: invoke makes a fresh copy, runs its body
 * directly and returns Unit. itemsState, scrollIndex and pageIndex are shared state objects handed
 * to the loader, so the loader and this check read the same values.
 */
package app.ui4;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class ScrollEndEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.pager.PagerState scrollSource;
    public final MutableState itemsState;
    public final CoroutineScope scope;
    public final MutableIntState scrollIndex;
    public final MutableIntState pageIndex;

    public ScrollEndEffect(androidx.compose.foundation.pager.PagerState pagerStateHolder, MutableState state, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableIntState mutableIntState2, Continuation continuation) {
        super(2, continuation);
        scrollSource = pagerStateHolder;
        itemsState = state;
        scope = coroutineScope;
        scrollIndex = mutableIntState;
        pageIndex = mutableIntState2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create copies every captured field into a new instance, so each run gets its own
        // continuation.
        return new ScrollEndEffect(scrollSource, itemsState, scope, scrollIndex, pageIndex, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke drops the result of invokeSuspend and always returns Unit; the body itself only
        // ever returns Unit.
        ScrollEndEffect effect = (ScrollEndEffect) create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(object);
        int n2 = this.scrollSource.getCurrentPage();
        int n3 = VideoScreens.defaultFlags;
        // Load the next page once the list is scrolled to within three items of its end.
        if (n2 >= ((List)this.itemsState.getValue()).size() - 3) {
            // The loader starts from the scrollIndex value read at this moment, and gets false as
            // its second argument.
            int n = ((MutableIntState)this.scrollIndex).getIntValue();
            VideoPageLoader loader = new VideoPageLoader(n, false, this.pageIndex, this.itemsState, this.scrollIndex);
            // The check does not wait for the loader; every run that passes the check hands over
            // its own loader.
            j5.v_2.t(this.scope, null, null, loader, 3);
        }
        return Unit.INSTANCE;
    }
}
