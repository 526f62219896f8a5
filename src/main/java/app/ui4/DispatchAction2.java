/*
 * Acts as a no-argument callback that writes its stored position into a MutableIntState and
 * returns Unit; mode only selects which static field is read before that write.
 */
package app.ui4;

import androidx.compose.runtime.MutableIntState;

public final class DispatchAction2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int position;
    public final MutableIntState action;

    public DispatchAction2(int position, MutableIntState action, int mode) {
        this.mode = mode;
        this.position = position;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int value = this.position;
        MutableIntState action = this.action;

        // Every branch, including the default for modes outside 0 to 2, ends in
        // setIntValue(position), so a position of 3 sets the state to 3 whatever the mode.
        switch (this.mode) {
            case 0:
                int ZERO1 = StatsScreenKt.ZERO;
                ((MutableIntState) action).setIntValue(value);
                return unit;
            case 1:
                int ZERO2 = StatsScreenKt.ZERO;
                ((MutableIntState) action).setIntValue(value);
                return unit;
            case 2:
                int zeroInt = CartRefresher.VALUE;
                ((MutableIntState) action).setIntValue(value);
                return unit;
            default:
                ((MutableIntState) action).setIntValue(value);
                return unit;
        }
    }
}
