package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's label by string resource (ComposableLambdas4.lambdaThird/lambdaFourth): drawn as a dialog's title
 * (Composer, Int) or as a button's RowScope content (scope, Composer, Int).
 */
public final class DialogLabel implements Function2, Function3 {
    public final int text;

    public DialogLabel(int text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DialogLabelKt.drawDialogLabel((Composer) composer, this.text);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
