/*
 * Click handler for PIN entry with two modes chosen by variant. Variant 0 sets primaryState to
 * true and hands the callback a StateUpdateHandler built over both states. Any other value treats
 * primaryState as the text entered so far.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinInputAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Holds a Boolean under variant 0 and a String otherwise. The caller has to match the state's
     * type to the variant, or the casts fail.
     */
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public PinInputAction(Function1 callback, MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.primaryState.setValue(Boolean.TRUE);
                StateUpdateHandler stateUpdateHandler = new StateUpdateHandler(this.primaryState, this.secondaryState, 6);
                this.callback.invoke(stateUpdateHandler);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.primaryState;
                // Append a digit while fewer than six are entered; submit once six are reached.
                if (((String) mutableState.getValue()).length() < 6) {
                    // Example: "12345" becomes "123450" and reaches six characters, so
                    // secondaryState is set true and the callback receives "123450". A value that
                    // already has six characters is left unchanged.
                    mutableState.setValue(((String) mutableState.getValue()) + "0");
                    if (((String) mutableState.getValue()).length() == 6) {
                        this.secondaryState.setValue(Boolean.TRUE);
                        this.callback.invoke(mutableState.getValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
