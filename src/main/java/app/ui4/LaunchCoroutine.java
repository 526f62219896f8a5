/*
 * Coroutine body that builds a RoomTypeLoader from the captured id and the data, loading, error
 * and selected states. It hands that loader, together with the captured scope, to j5.v_2.t and
 * then returns Unit. It never suspends itself. create makes a new instance with the same captures,
 * and invoke runs that instance at once.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;

    public final int id;

    public final MutableState dataState;

    public final MutableState loadingState;

    public final MutableState errorState;

    public final MutableState selectedState;

    /**
     * Parameter order differs from field order: id and continuation come first and the scope comes
     * last. create has to pass the values in this same order.
     */
    public LaunchCoroutine(int id, Continuation continuation, MutableState dataState, MutableState loadingState, MutableState errorState, MutableState selectedState, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.id = id;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.selectedState = selectedState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState currentErrorState = this.errorState;
        MutableState currentSelectedState = this.selectedState;
        CoroutineScope coroutineScope = this.scope;
        return new LaunchCoroutine(this.id, continuation, this.dataState, this.loadingState, currentErrorState, currentSelectedState, coroutineScope);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope given to invoke goes only to create, which ignores it. The loader always gets
        // the scope captured at construction.
        LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // RoomTypeLoader gets null as its last argument. The four states are passed in the same
        // order in which they are stored.
        j5.v_2.t(this.scope, null, null, new RoomTypeLoader(this.id, this.dataState, this.loadingState, this.errorState, this.selectedState, null), 3);
        return Unit.INSTANCE;
    }
}
