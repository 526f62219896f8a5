/*
 * Coroutine body that calls SocketManager.connect(true) once each time it is invoked and returns
 * Unit. It captures no state, so every run is identical and does not depend on the scope it is
 * given.
 */
package app.navigation2;

import app.icons.b7;

import app.network.SocketManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoggingEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * arity is passed on to SuspendLambda. create always uses 2, matching the two parameters of
     * Function2.
     */
    public LoggingEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoggingEffect(2, continuation);
    }

    
    @Override
    public final Object invoke( CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoggingEffect) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        SocketManager.connect(true);
        return Unit.INSTANCE;
    }
}
