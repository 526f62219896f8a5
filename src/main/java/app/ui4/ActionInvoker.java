/*
 * Stores the arguments for one deferred composable call and replays that call when invoked with a
 * Composer. Which constructor ran decides kind. The (value, label, text, enabled, mask)
 * constructor sets 1, which leads to PasswordScreens.GuideStep. The (label, text, enabled, value,
 * mask) constructor sets 0, which leads to HotelScreensKt.LabelValueRow. The second invoke
 * argument is not read.
 */
package app.ui4;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ActionInvoker implements Function2 {
    // 0 renders a label/value row, any other value a guide step
    public final int kind;
    public final int value;
    public final String label;
    public final String text;
    public final boolean enabled;
    public final int mask;

    /**
     * Only the parameter order tells this constructor apart from the one below, so swapping
     * arguments at a call site silently changes which screen is drawn.
     */
    public ActionInvoker(int value, String label, String text, boolean enabled, int mask) {
        this.kind = 1;
        this.value = value;
        this.label = label;
        this.text = text;
        this.enabled = enabled;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                // In this case value carries the bits that get bit 0 set (for example 4 becomes
                // 5), and mask is passed through unchanged.
                int updatedChanged = S0.i_2.K(this.value | 1);
                HotelScreensKt.LabelValueRow(updatedChanged, this.mask, currentComposer, this.label, this.text, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                // The roles are swapped here: mask gets bit 0 set, and value goes to GuideStep as
                // its first argument.
                int updatedChanged = S0.i_2.K(this.mask | 1);
                PasswordScreens.GuideStep(this.value, updatedChanged, currentComposer, this.label, this.text, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionInvoker(String label, String text, boolean enabled, int value, int mask) {
        this.kind = 0;
        this.label = label;
        this.text = text;
        this.enabled = enabled;
        this.value = value;
        this.mask = mask;
    }
}
