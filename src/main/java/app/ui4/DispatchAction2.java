package app.ui4;

public final class DispatchAction2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int position;
    public final S0.c0_2 action;

    public DispatchAction2(int position, S0.c0_2 action, int mode) {
        this.mode = mode;
        this.position = position;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int value = this.position;
        S0.c0_2 action = this.action;

        // Every branch makes the same call; mode only decides which unused static is read first.
        // Modes outside 0 to 2 take the default. action must be an S0.k0_2, or the cast throws.
        switch (this.mode) {
            case 0:
                int ZERO1 = StatsScreenKt.ZERO;
                ((S0.k0_2) action).f(value);
                return unit;
            case 1:
                int ZERO2 = StatsScreenKt.ZERO;
                ((S0.k0_2) action).f(value);
                return unit;
            case 2:
                int zeroInt = CartRefresher.VALUE;
                ((S0.k0_2) action).f(value);
                return unit;
            default:
                ((S0.k0_2) action).f(value);
                return unit;
        }
    }
}
