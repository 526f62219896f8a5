package app.ui4;

import androidx.compose.runtime.MutableIntState;

public final class StateGetterLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final u0.b_2 stateHolder;

    public StateGetterLambda(u0.b_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads through d.c, which must be an S0.k0_2 or the cast throws. Every other kind
        // returns stateHolder.m().
        switch (this.kind) {
            case 0:
                return ((MutableIntState) this.stateHolder.d.c).getIntValue();
            case 1:
                return this.stateHolder.m();
            default:
                return this.stateHolder.m();
        }
    }
}
