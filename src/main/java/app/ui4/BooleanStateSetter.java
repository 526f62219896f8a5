/*
 * Zero-argument callback that writes to one captured MutableState, picking the write by the mode
 * fixed at construction, and returns Unit. Modes 0–2, 8, 10, 13, 17 and 24 store false, and 3–7
 * and 22 store true. Modes 9 and 28 flip the current value. Modes 11, 12 and 14 go through
 * PaymentComponents2.updateState, and 15 and 16 go through MiniappSplashKt.updateState. Modes
 * 18–21, 23, 25–27 and every other mode store null.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.MiniappSplashKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Fixed at construction, so an instance performs the same write on every call.
     */
    public final int mode;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        MutableState obj = this.state;
        switch (this.mode) {
            case 0:
                obj.setValue(bool2);
                break;
            case 1:
                obj.setValue(bool2);
                break;
            case 2:
                obj.setValue(bool2);
                break;
            case 3:
                obj.setValue(bool);
                break;
            case 4:
                obj.setValue(bool);
                break;
            case 5:
                obj.setValue(bool);
                break;
            case 6:
                obj.setValue(bool);
                break;
            case 7:
                obj.setValue(bool);
                break;
            case 8:
                obj.setValue(bool2);
                break;
            case 9:
                // The flip needs the state to hold a non-null Boolean already: null fails on
                // unboxing with a NullPointerException, and another type fails the cast. True
                // becomes false and false becomes true.
                obj.setValue(!((Boolean) obj.getValue()).booleanValue());
                break;
            case 10:
                obj.setValue(bool2);
                break;
            case 11:
                // Modes 11, 12 and 14 leave the write to PaymentComponents2.updateState, passing
                // true for 11 and false for 12 and 14.
                PaymentComponents2.updateState(obj, true);
                break;
            case 12:
                PaymentComponents2.updateState(obj, false);
                break;
            case 13:
                obj.setValue(bool2);
                break;
            case 14:
                PaymentComponents2.updateState(obj, false);
                break;
            case 15:
                MiniappSplashKt.updateState(obj, true);
                break;
            case 16:
                MiniappSplashKt.updateState(obj, false);
                break;
            case 17:
                obj.setValue(bool2);
                break;
            case 18:
                // Several modes store null, so anything reading this state must handle null. A
                // later flip on the same state would then throw.
                obj.setValue(null);
                break;
            case 19:
                obj.setValue(null);
                break;
            case 20:
                obj.setValue(null);
                break;
            case 21:
                obj.setValue(null);
                break;
            case 22:
                obj.setValue(bool);
                break;
            case 23:
                obj.setValue(null);
                break;
            case 24:
                obj.setValue(bool2);
                break;
            case 25:
                obj.setValue(null);
                break;
            case 26:
                obj.setValue(null);
                break;
            case 27:
                obj.setValue(null);
                break;
            case 28:
                obj.setValue(!((Boolean) obj.getValue()).booleanValue());
                break;
            // Any mode outside 0–28, negative ones included, clears the state to null.
            default:
                obj.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
