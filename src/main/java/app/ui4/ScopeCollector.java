/*
 * FlowCollector that hands two new jobs to j5.v_2.t on the captured scope for every lifecycle
 * state it receives. The first is MomentsUnreadLoader with the pager and moments state, and the
 * second is LoadFeatureFlagsJob with the filter and sort states. emit returns Unit without waiting
 * for either job.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableIntState;

public final class ScopeCollector implements FlowCollector {
    public final MutableIntState pager;
    public final MutableState state;
    public final MutableState sort;
    public final MutableState filter;
    public final CoroutineScope scope;

    public ScopeCollector(CoroutineScope coroutineScope, MutableIntState pagerState, MutableState momentsState, MutableState filterState, MutableState sortState) {
        this.scope = coroutineScope;
        this.pager = pagerState;
        this.state = momentsState;
        this.filter = filterState;
        this.sort = sortState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a Lifecycle.State or this cast throws. Its value is not
        // compared with anything, so every emission, repeated or not, starts both jobs again.
        androidx.lifecycle.Lifecycle.State lifecycleOwner = (androidx.lifecycle.Lifecycle.State) value;
        j5.v_2.t(this.scope, null, null, new MomentsUnreadLoader(null, this.pager, this.state), 3);
        j5.v_2.t(this.scope, null, null, new LoadFeatureFlagsJob(this.filter, this.sort), 3);
        return Unit.INSTANCE;
    }
}
