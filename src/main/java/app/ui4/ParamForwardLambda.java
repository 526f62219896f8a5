/*
 * Composable-content function that forwards its ten captured values unchanged, in field order, to
 * PasswordScreens.optionPicker, followed by the Composer and a changed mask derived from flags.
 */
package app.ui4;

import S0.i_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamForwardLambda implements Function2 {
    public final Function0 content;
    public final int index;
    public final int count;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final Function0 trailing;
    public final int flags;

    public ParamForwardLambda(Function0 content, int index, int count, String title,
            String subtitle, String hint, boolean enabled, String label,
            Function1 onValueChange, Function0 trailing, int flags) {
        this.content = content;
        this.index = index;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is cast to Integer and getClass is
        // called on it, so null or a non-Integer throws; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is set before i_2.K. For example, flags 4 gives 5 and flags 5
        // stays 5.
        int changed = i_2.K(flags | 1);
        PasswordScreens.optionPicker(content, index, count, title, subtitle, hint, enabled,
                label, onValueChange, trailing, composer, changed);
        return Unit.INSTANCE;
    }
}
