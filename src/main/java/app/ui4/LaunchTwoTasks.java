package app.ui4;

import androidx.compose.runtime.MutableState;

public final class LaunchTwoTasks extends S4.i_2 implements Z4.e_2 {
    public final MutableState titleState;
    public final MutableState bodyState;

    public Object scope;

    public LaunchTwoTasks(
            MutableState titleState,
            MutableState bodyState,
            Q4.c_2 continuation
    ) {
        super(2, continuation);
        this.titleState = titleState;
        this.bodyState = bodyState;
    }

    /**
     * The receiver is kept in scope for invokeSuspend. An instance not made through create has a
     * null scope.
     */
    @Override
    public final Q4.c_2 create(Object receiver, Q4.c_2 continuation) {
        LaunchTwoTasks task = new LaunchTwoTasks(this.titleState, this.bodyState, continuation);
        task.scope = receiver;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((LaunchTwoTasks) create((j5.t_2) scope, (Q4.c_2) cont)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        // Both tasks are handed to this same scope, and the first call's return value is dropped.
        j5.t_2 coroutineScope = (j5.t_2) this.scope;

        // First launched task
        FetchUserInfoTask userInfoTask = new FetchUserInfoTask(this.titleState, null);
        j5.v_2.t(coroutineScope, null, null, userInfoTask, 3);

        // Second launched task
        FetchChannelStats statsTask = new FetchChannelStats(this.bodyState, null);

        // Returns the second launch's result
        return j5.v_2.t(coroutineScope, null, null, statsTask, 3);
    }
}
