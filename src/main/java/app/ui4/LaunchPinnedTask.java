package app.ui4;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that builds one VideoDetailLoader from index and the six states and hands it to
 * j5.v_2.t.
 */
public final class LaunchPinnedTask extends S4.i_2 implements Z4.e_2 {

    public final j5.t_2 scope;
    public final int index;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;

    public LaunchPinnedTask(
            j5.t_2 scope,
            int index,
            MutableState stateA,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            MutableState stateE,
            MutableState stateF,
            Q4.c_2 continuation
    ) {
        super(2, continuation);
        this.scope = scope;
        this.index = index;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new LaunchPinnedTask(
                this.scope, this.index, this.stateA, this.stateB,
                this.stateC, this.stateD, this.stateE, this.stateF, continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchPinnedTask) create((j5.t_2) scope, (Q4.c_2) continuation)).invokeSuspend(M4.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        VideoDetailLoader loader = new VideoDetailLoader(
                this.index,
                this.stateA,
                this.stateB,
                this.stateC,
                this.stateD,
                this.stateE,
                this.stateF,
                null
        );

        // Uses the scope captured at construction, not the receiver given to invoke, so the loader
        // always goes to this.scope. The loader gets a null continuation. The call's result is not
        // read, and M4.B_2.a is returned.
        j5.v_2.t(this.scope, null, null, loader, 3);

        return M4.B_2.a;
    }
}
