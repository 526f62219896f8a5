/*
 * Stores the arguments of one W1_2.a call: a modifier, two slot functions, two a1.e_2 values, date
 * picker colors, a text style and a float. Invoking it with a Composer and an Integer replays that
 * call.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RowLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final Function2 label;
    public final androidx.compose.material3.DatePickerColors trailingIcon;
    public final a1.e_2 textStyle;
    public final androidx.compose.ui.text.TextStyle shape;
    public final float elevation;
    public final a1.e_2 prefix;
    public final int flags;

    public RowLambda(Modifier modifier, Function2 content, Function2 label, a1.e_2 textStyle, androidx.compose.material3.DatePickerColors trailingIcon, androidx.compose.ui.text.TextStyle shape, float elevation, a1.e_2 prefix, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.shape = shape;
        this.elevation = elevation;
        this.prefix = prefix;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on before S0.i_2.K, so flags 0 becomes 1.
        int changed = S0.i_2.K(flags | 1);
        a1.e_2 prefix = this.prefix;
        // textStyle is passed before trailingIcon. This follows the constructor's parameter order,
        // which is the reverse of the field declaration order.
        W1_2.a(modifier, content, label, textStyle, trailingIcon, shape, elevation, prefix, composer, changed);
        return Unit.INSTANCE;
    }
}
