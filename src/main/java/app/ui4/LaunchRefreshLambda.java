/*
 * Coroutine body that, each time it runs, starts a NearbyUsersFetcher over the data, error and
 * loading states and then calls NearbyUiKt.LaunchStateEffect with the result state. invoke builds
 * a fresh copy through create and runs invokeSuspend on it once with Unit. The instance passed to
 * invoke therefore only carries the captured states and scope.
 */
package app.ui4;

import app.icons.b7;
import androidx.compose.runtime.MutableState;
import app.ui.NearbyUiKt;
import j5.v_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState dataState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState resultState;

    public LaunchRefreshLambda(Continuation continuation, MutableState dataState, MutableState errorState,
            MutableState loadingState, MutableState resultState, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope passed in as obj is dropped. The copy keeps the scope captured at
        // construction, and that scope is the one both the fetcher and LaunchStateEffect receive.
        return new LaunchRefreshLambda(continuation, dataState, errorState, loadingState, resultState, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchRefreshLambda lambda = (LaunchRefreshLambda) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The fetcher is created and passed to v_2.t before LaunchStateEffect is called. Its last
        // constructor argument is null.
        NearbyUsersFetcher fetcher = new NearbyUsersFetcher(dataState, errorState, loadingState, null);
        v_2.t(scope, null, null, fetcher, 3);
        NearbyUiKt.LaunchStateEffect(resultState, scope);
        return Unit.INSTANCE;
    }
}
