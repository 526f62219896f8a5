/*
 * No-argument callback that performs one fixed write on a single MutableState, chosen by the int
 * passed in with it. Depending on that int it sets TRUE, FALSE or null, stores one of four fixed
 * strings, inverts the current boolean, or calls PayScreens.setFlag with false. Each instance
 * stays bound to one holder and one choice, so several instances with different choices can share
 * the same holder.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.PayScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    /**
     * This is a selector, not a counter: 0 to 28 pick the cases below, and any other value,
     * negative or above 28, inverts the boolean in state.
     */
    public final int count;
    public final MutableState state;
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.count) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Case 2 reads the current value through CoverPreview.readState before inverting
                // it, while case 20 and the default cast getValue to Boolean directly. In each,
                // TRUE becomes FALSE and FALSE becomes TRUE.
                boolean current = CoverPreview.readState(this.state);
                this.state.setValue(!current);
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.state.setValue(null);
                return unit;
            case 5:
                this.state.setValue(null);
                return unit;
            case 6:
                this.state.setValue(null);
                return unit;
            case 7:
                this.state.setValue(null);
                return unit;
            case 8:
                this.state.setValue(null);
                return unit;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.state.setValue(null);
                return unit;
            case 11:
                this.state.setValue(null);
                return unit;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // Cases 13, 14, 25 and 26 write strings, so a holder given one of these selectors
                // must accept String values; likewise, the null cases need a holder that allows
                // null.
                this.state.setValue("link");
                return unit;
            case 14:
                this.state.setValue("cover");
                return unit;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                // Case 19 goes through PayScreens.setFlag rather than writing FALSE directly, so
                // whatever that helper does beyond setting the flag also happens here.
                PayScreens.setFlag(this.state, false);
                return unit;
            case 20:
                boolean showDialog = (Boolean) this.state.getValue();
                this.state.setValue(!showDialog);
                return unit;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.state.setValue("lucky");
                return unit;
            case 26:
                this.state.setValue("normal");
                return unit;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default:
                boolean expanded = (Boolean) this.state.getValue();
                this.state.setValue(!expanded);
                return unit;
        }
    }

    public StateResetAction(MutableState mutableState, int i) {
        super();
        this.count = i;
        this.state = mutableState;
    }
}
