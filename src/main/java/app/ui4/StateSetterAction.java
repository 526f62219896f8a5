/*
 * Shared click handler that writes one fixed value into one MutableState, chosen by variant, and
 * returns Unit. Variants 0, 18, 19 and 20 flip a Boolean, and variant 1 stores the Integer 30.
 * Variants 2, 10, 11 and 13 store false, and 3, 8 and 9 store true. Variants 4 to 6 pick a
 * VerifyStep, 7 and 12 store an empty String, and 14 and 21 go through
 * CancelAccountScreenKt.setFlag with false. Variants 15 to 28 and any other value store a fixed
 * String.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import app.ui.CancelAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {

    public final MutableState state;

    public final int variant;

    public StateSetterAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The state must already hold a non-null Boolean, or the cast or unboxing throws.
                // Example: false becomes true, and a second call restores false.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 1:
                // 30 is autoboxed to an Integer, so this state has to accept Integer values.
                this.state.setValue(30);
                return unit;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.state.setValue(VerifyStep.Profile);
                return unit;
            case 5:
                this.state.setValue(VerifyStep.Password);
                return unit;
            case 6:
                this.state.setValue(VerifyStep.Phone);
                return unit;
            case 7:
                this.state.setValue("");
                return unit;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                this.state.setValue("");
                return unit;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // Unlike the plain false writes, this goes through CancelAccountScreenKt.setFlag
                // instead of setValue.
                CancelAccountScreenKt.setFlag(this.state, false);
                return unit;
            case 15:
                this.state.setValue("month");
                return unit;
            case 16:
                this.state.setValue("quarter");
                return unit;
            case 17:
                this.state.setValue("year");
                return unit;
            case 18:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 19:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 20:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 21:
                CancelAccountScreenKt.setFlag(this.state, false);
                return unit;
            case 22:
                // Variants 22 and 26 both write "home", and variants 23, 28 and the default all
                // write "cart".
                this.state.setValue("home");
                return unit;
            case 23:
                this.state.setValue("cart");
                return unit;
            case 24:
                this.state.setValue("orders");
                return unit;
            case 25:
                this.state.setValue("wishlist");
                return unit;
            case 26:
                this.state.setValue("home");
                return unit;
            case 27:
                this.state.setValue("checkout");
                return unit;
            case 28:
                this.state.setValue("cart");
                return unit;
            // Any variant outside 0 to 28, including negative ones, lands here and writes "cart".
            default:
                this.state.setValue("cart");
                return unit;
        }
    }
}
