/*
 * Coroutine body that starts member loading. When run, it passes a new LoadMembersAction holding
 * the loading, users and error states to j5.v_2.t on the captured $scope, then finishes at once
 * without suspending. create copies the captured states into a fresh instance bound to the given
 * continuation, and invoke runs that copy. Each start therefore uses its own instance over the
 * same three state objects.
 */
package app.ui4;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MemberLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $error$delegate;
    public final MutableState $loading$delegate;
    public final CoroutineScope $scope;
    public final MutableState $users$delegate;

    public MemberLoader(Continuation continuation, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.$loading$delegate = mutableState;
        this.$users$delegate = mutableState2;
        this.$error$delegate = mutableState3;
        this.$scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MemberLoader(continuation, this.$loading$delegate, this.$users$delegate, this.$error$delegate, this.$scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MemberLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        List list = MemberListDefaults.items;
        // The action gets null as its last constructor argument, and 3 is passed as the final
        // flag, the same as the other calls in this package.
        j5.v_2.t(this.$scope, null, null, new LoadMembersAction(this.$loading$delegate, this.$users$delegate, this.$error$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
