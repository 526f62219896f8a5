/*
 * A no-argument callback that writes to one MutableState according to an action code fixed at
 * construction: some codes write a fixed value (true, false, null, 0, 1 or one of two fixed
 * strings), and others flip the current Boolean. Each instance has its own state and code, so the
 * state's value type has to fit whatever its code writes.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction3 implements Function0 {
    public final MutableState state;
    /**
     * Codes 0 to 28 have explicit cases; any other value falls to the toggling default.
     */
    public final int action;

    /**
     * The pairing of state and code is not checked here; a toggle code on a state that does not
     * hold a Boolean throws ClassCastException only when invoke runs.
     */
    public StateSetterAction3(MutableState mutableState, int n) {
        action = n;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        switch (action) {
            // Case 28 returns directly; every other case breaks to the shared return, which gives
            // the same Unit result.
            case 28: {
                this.state.setValue("backupList");
                return Unit.INSTANCE;
            }
            case 27: {
                mutableState = this.state;
                // The toggle reads the current value, casts it to Boolean and writes its negation;
                // a null current value throws NullPointerException on unboxing.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                break;
            }
            case 26: {
                // Codes 26 and 28 write Strings, so their states hold text rather than Booleans.
                this.state.setValue("settings");
                break;
            }
            case 25: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                break;
            }
            case 23: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 22: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 21: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 19: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 18: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 17: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 14: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 12: {
                // Codes 2, 3, 6, 9 and 12 write null, so their states must accept null.
                this.state.setValue(null);
                break;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 10: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 9: {
                this.state.setValue(null);
                break;
            }
            case 8: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                this.state.setValue(null);
                break;
            }
            case 5: {
                // Codes 4 and 5 write the boxed Integers 0 and 1, not Booleans.
                this.state.setValue(1);
                break;
            }
            case 4: {
                this.state.setValue(0);
                break;
            }
            case 3: {
                this.state.setValue(null);
                break;
            }
            case 2: {
                this.state.setValue(null);
                break;
            }
            case 1: {
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 0: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            default: {
                // The default covers every code outside 0 to 28, such as 29 or -1, and behaves
                // like codes 24 and 27.
                mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
