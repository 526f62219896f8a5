/*
 * Zero-argument action whose behaviour is chosen by kind; it works on two shared states and a
 * callback. The first constructor always sets kind 3, which takes the default branch, and the
 * second takes kind from its caller.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleActionState implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;
    public final MutableState otherState;

    public ToggleActionState(MutableState state, MutableState otherState, Function0 action) {
        this.kind = 3;
        this.state = state;
        this.otherState = otherState;
        this.action = action;
    }

    public ToggleActionState(Function0 function0, MutableState state, MutableState otherState, int kind) {
        this.kind = kind;
        this.action = function0;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.action;
        MutableState other = this.otherState;
        MutableState current = this.state;
        switch (this.kind) {
            case 0:
                // Flip the flag and move the counter in the same direction
                current.setValue(Boolean.valueOf(!((Boolean) current.getValue()).booleanValue()));
                // The new flag value is read after the flip, so false with a counter of 5 becomes
                // true with 6, and true with 6 becomes false with 5.
                other.setValue(Integer.valueOf(((Number) other.getValue()).intValue() + (!((Boolean) current.getValue()).booleanValue() ? -1 : 1)));
                callback.invoke();
                break;
            case 1:
                // Kinds 1 and 2 both clear the first state and call the callback only when the
                // other state is true.
                current.setValue(Boolean.FALSE);
                if (((Boolean) other.getValue()).booleanValue()) {
                    callback.invoke();
                }
                break;
            case 2: {
                int spacing = PasswordScreens.DefaultSpacing;
                current.setValue(Boolean.FALSE);
                if (((Boolean) other.getValue()).booleanValue()) {
                    callback.invoke();
                }
                break;
            }
            default:
                // Here the states must hold a Function4 and a Function1, and the callback must
                // return a Number whose int value is passed on. The new object is returned instead
                // of Unit.
                return new u0.s_2((kotlin.jvm.functions.Function4) current.getValue(), (kotlin.jvm.functions.Function1) other.getValue(), ((Number) callback.invoke()).intValue());
        }
        return unit;
    }
}
