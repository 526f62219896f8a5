/*
 * Composable body wrapper that forwards captured arguments to CoverPreview.MomentItem. The
 * constructor stores a moment, a flag, two numbers, two Function0, four Function1 and one
 * Function2 callbacks, plus two ints. invoke casts its first argument to Composer and derives two
 * ints from the stored ones through S0.i_2.K. It then passes everything on unchanged, in
 * constructor order. The second invoke argument is not used, and the call returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import com.belleno.app.data.model.Moment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MomentContent implements Function2 {
    public final Moment moment;
    public final boolean separateFromStatementBody;
    public final int remainingTime;
    public final Integer targetValue;
    public final Function0 separateFromStatementBody2;
    public final Function0 value;
    public final Function1 value2;
    public final Function1 separateFromStatementBody3;
    public final Function1 onSelect;
    public final Function1 onComplete;
    public final Function2 onStart;
    public final int classifyValues;
    public final int alphaCode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // classifyValues is OR-ed with 1 before conversion, while alphaCode goes to S0.i_2.K as
        // is. For example, a stored 4 becomes 5 before the call, and a stored 5 stays 5.
        int i = S0.i_2.K(this.classifyValues | 1);
        int j = S0.i_2.K(this.alphaCode);
        CoverPreview.MomentItem(this.moment, this.separateFromStatementBody, this.remainingTime, this.targetValue, this.separateFromStatementBody2, this.value, this.value2, this.separateFromStatementBody3, this.onSelect, this.onComplete, this.onStart, composer, i, j);
        return Unit.INSTANCE;
    }

    public MomentContent(Moment moment, boolean z, int i, Integer num, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, int i2, int i3) {
        this.moment = moment;
        this.separateFromStatementBody = z;
        this.remainingTime = i;
        this.targetValue = num;
        this.separateFromStatementBody2 = function0;
        this.value = function02;
        this.value2 = function1;
        this.separateFromStatementBody3 = function12;
        this.onSelect = function13;
        this.onComplete = function14;
        this.onStart = function2;
        this.classifyValues = i2;
        this.alphaCode = i3;
    }
}
