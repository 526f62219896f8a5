/*
 * Coroutine body that calls CartRefresher.refresh once with two captured states and the captured
 * scope, then finishes with Unit. create copies the captured values into a fresh instance bound to
 * the given continuation. invoke builds such a copy before running invokeSuspend, so one instance
 * can be started more than once without sharing run state. No step suspends, so the whole body
 * runs in one pass.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ChatEffectRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final MutableState $state;
    public final MutableState $otherName;

    public ChatEffectRunner(CoroutineScope $scope, MutableState $state, MutableState $otherName, Continuation continuation) {
        super(2, continuation);
        this.$scope = $scope;
        this.$state = $state;
        this.$otherName = $otherName;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState $state = this.$state;
        MutableState $otherName = this.$otherName;
        return new ChatEffectRunner(this.$scope, $state, $otherName, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ChatEffectRunner)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(object);
        CartRefresher.refresh(this.$state, this.$otherName, this.$scope);
        return Unit.INSTANCE;
    }
}
