/*
 * Coroutine body that launches a favorites page load only while startedState is false. When run it
 * checks that flag; if false it sets it to true and launches LoadFavoritesPage on the captured
 * scope with the list, page, error and started states, and otherwise returns without doing
 * anything. Nothing here suspends, so the body finishes in a single pass.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PollUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState startedState;
    public final MutableState listState;
    public final MutableState pageState;
    public final MutableState errorState;

    public PollUpdateAction(Continuation continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.startedState = mutableState;
        this.listState = mutableState2;
        this.pageState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured value into a fresh instance, so each launch gets its own
        // frame while sharing the same state holders.
        return new PollUpdateAction(continuation, this.startedState, this.listState, this.pageState, this.errorState, this.scope);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit.
        return ((PollUpdateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        if (!((Boolean) this.startedState.getValue()).booleanValue()) {
            // Raising the flag before launching means a second run of this block, while the first
            // load is pending, sees true and launches nothing.
            this.startedState.setValue(Boolean.TRUE);
            // startedState is handed to LoadFavoritesPage as well, so the launched job holds the
            // same flag that guards this launch.
            j5.v_2.t(this.scope, null, null, new LoadFavoritesPage(true, this.listState, this.pageState, this.errorState, this.startedState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
