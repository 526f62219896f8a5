/*
 * Click handler that writes the captured string into the captured state and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStringAction implements Function0 {
    public final int variant;

    public final String value;

    public final MutableState state;

    public SetStringAction(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        MutableState mutableState = this.state;
        // All five branches make the same write, so variant has no effect. Any value, including
        // one outside 0 to 3, falls to the default and writes the same string, and a null string
        // is written as is.
        switch (this.variant) {
            case 0:
                mutableState.setValue(str);
                return unit;
            case 1:
                mutableState.setValue(str);
                return unit;
            case 2:
                mutableState.setValue(str);
                return unit;
            case 3:
                mutableState.setValue(str);
                return unit;
            default:
                mutableState.setValue(str);
                return unit;
        }
    }
}
