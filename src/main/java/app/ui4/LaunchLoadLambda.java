/*
 * Runs as a coroutine body that resets a list screen and starts at most one favorites page load.
 * Each run sets items to N4.u_2.A and isLoading to true. Then, guarded by loadStarted, it builds a
 * LoadFavoritesPage with the same four states and hands it with the captured scope to j5.v_2.t.
 * invoke discards the result of invokeSuspend and returns Unit.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LaunchLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState items;
    public final MutableState isLoading;
    public final CoroutineScope scope;
    public final MutableState loadStarted;
    public final MutableState pageState;

    public LaunchLoadLambda(Continuation continuation, MutableState items, MutableState isLoading, MutableState loadStarted, MutableState pageState, CoroutineScope scope) {
        super(2, continuation);
        this.items = items;
        this.isLoading = isLoading;
        this.scope = scope;
        this.loadStarted = loadStarted;
        this.pageState = pageState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create keeps all five captured objects and swaps in only the continuation.
        return new LaunchLoadLambda(continuation, this.items, this.isLoading, this.loadStarted, this.pageState, this.scope);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchLoadLambda launchLoadLambda = (LaunchLoadLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // These two writes happen on every run, even when the guard below skips the load.
        this.items.setValue(N4.u_2.A);
        this.isLoading.setValue(Boolean.TRUE);
        // the page load is launched only if none has been started yet
        if (!((Boolean) this.loadStarted.getValue()).booleanValue()) {
            // The flag is set before the job is handed off, so a later run sees true and skips.
            // For example, with loadStarted false, the flag becomes true and one job is created. A
            // second run still resets items and isLoading but creates no new job.
            this.loadStarted.setValue(Boolean.TRUE);
            LoadFavoritesPage job = new LoadFavoritesPage(false, this.items, this.pageState, this.isLoading, this.loadStarted, null);
            // The captured scope is used here, not the scope argument passed to invoke.
            j5.v_2.t(this.scope, null, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
