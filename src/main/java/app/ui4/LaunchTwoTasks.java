/*
 * Runs a coroutine body that starts two tasks on the scope it is invoked with: FetchUserInfoTask
 * with the title state, then FetchChannelStats with the body state. Unlike a stored-scope lambda,
 * create keeps its receiver in the mutable scope field and invokeSuspend reads it back, so the
 * scope reaches the body only through create. invoke performs create and invokeSuspend in that
 * order.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

public final class LaunchTwoTasks extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState titleState;
    public final MutableState bodyState;

    /**
     * Set only in create from the receiver; invokeSuspend casts it to CoroutineScope, so the body
     * runs on a copy made by create, as invoke does.
     */
    public Object scope;

    public LaunchTwoTasks(
            MutableState titleState,
            MutableState bodyState,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.titleState = titleState;
        this.bodyState = bodyState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        LaunchTwoTasks task = new LaunchTwoTasks(this.titleState, this.bodyState, continuation);
        task.scope = receiver;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((LaunchTwoTasks) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;

        // First launched task
        FetchUserInfoTask userInfoTask = new FetchUserInfoTask(this.titleState, null);
        // The first task is handed off before the second is built, and the value this call returns
        // is not kept.
        j5.v_2.t(coroutineScope, null, null, userInfoTask, 3);

        // Second launched task
        FetchChannelStats statsTask = new FetchChannelStats(this.bodyState, null);

        // Returns the second launch's result
        return j5.v_2.t(coroutineScope, null, null, statsTask, 3);
    }
}
