/*
 * Re-runs one of two keypad composables when Compose calls it with a Composer and an int, passing
 * back the captured enabled flag and key callback. A variant of 0 draws PaymentComponents.keypad,
 * and any other value draws PayScreens.showPinKeypad. The incoming int is read and dropped, so the
 * flags handed on always come from the stored changed value.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.PayScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonHandler implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function1 onKey;
    public final int changed;

    public ButtonHandler(boolean enabled, Function1 onKey, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onKey = onKey;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the stored flags go through updateChangedFlags, so the
                // caller's int never affects them.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentComponents.keypad(this.enabled, this.onKey, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer pinComposer = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PayScreens.showPinKeypad(this.enabled, this.onKey, pinComposer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
