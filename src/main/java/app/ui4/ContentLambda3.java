/*
 * Captures a label, an enabled flag, a callback and Compose change flags, and when invoked with a
 * Composer calls AuthScreenKt.settingSwitch for kind 0 or SwitchRows.switchRow for any other kind,
 * with the same arguments.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda3 implements Function2 {
    public final int kind;
    public final String label;
    public final boolean isEnabled;
    public final Function0 content;
    public final int flags;

    public ContentLambda3(String str, boolean z, Function0 function0, int i, int n) {
        // kind only selects the target in invoke: 0 goes to settingSwitch, every other value goes
        // to switchRow.
        kind = n;
        label = str;
        isEnabled = z;
        content = function0;
        flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (kind) {
            case 0: {
                // The second argument is touched only so that a null throws NullPointerException;
                // its value is not forwarded, and the stored flags are used instead.
                changed.getClass();
                // Bit 0 is forced on before S0.i_2.K, for example stored flags 6 become 7 and
                // flags 7 stay 7.
                int n2 = S0.i_2.K(flags | 1);
                AuthScreenKt.settingSwitch(this.label, this.isEnabled, this.content, composer, n2);
                return Unit.INSTANCE;
            }
            default: {
                // Same null check as the kind 0 branch, done through unboxing.
                changed.intValue();
                int n2 = S0.i_2.K(flags | 1);
                SwitchRows.switchRow(this.label, this.isEnabled, this.content, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
