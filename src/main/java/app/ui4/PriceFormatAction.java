/*
 * No-argument action set up by one of two constructors. The Function1 constructor sets variant 0,
 * and invoke passes the amount to the callback as a Double. The MutableState constructor sets
 * variant 1, and invoke writes the amount into the state as a string with two decimals.
 */
package app.ui4;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class PriceFormatAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ double amount;
    /**
     * Holds a Function1 for variant 0 or a MutableState for variant 1; invoke casts it by variant,
     * so the constructor used must match.
     */
    public final /* synthetic */ Object callback;

    public /* synthetic */ PriceFormatAction(Function1 function1, double d) {
        this.variant = 0;
        this.callback = function1;
        this.amount = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.callback;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(Double.valueOf(this.amount));
                break;
            default:
                // %.2f rounds to two places with the default locale; for example, 3.456 becomes
                // "3.46", and some locales use a comma as separator.
                String strFormat = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.amount)}, 1));
                ((MutableState) obj).setValue(strFormat);
                break;
        }
        return Unit.INSTANCE;
    }

    public PriceFormatAction(double d, MutableState mutableState) {
        this.variant = 1;
        this.amount = d;
        this.callback = mutableState;
    }
}
