/*
 * Re-invokes one of two composables with four stored callbacks, as a two-argument function of a
 * Composer and an Integer. The variant fixed at construction picks ActionRow when it is 0 and
 * CancelAccountScreenKt.showAppVersion for any other value. Both receive the same four functions
 * in the same order, plus flags derived from the stored changed value.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.ActionRowKt;
import app.ui.CancelAccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent2 implements Function2 {
    public final int variant;
    public final Function0 leftAction;
    public final Function0 rightAction;
    public final Function0 middleAction;
    public final Function0 trailingAction;
    public final int changed;

    /**
     * The fifth argument is the changed flags and the sixth is the variant, so callers must pass
     * them in that order.
     */
    public ButtonRowContent2(Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i1) {
        variant = i1;
        leftAction = function0;
        rightAction = function02;
        middleAction = function03;
        trailingAction = function04;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Sets the lowest bit of the stored flags before passing them to
                    // ComposerKt.updateChangedFlags, so a stored 6 goes in as 7.
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ActionRowKt.ActionRow(leftAction, rightAction, middleAction, trailingAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    Function0 middle = middleAction;
                    Function0 trailing = trailingAction;
                    CancelAccountScreenKt.showAppVersion(leftAction, rightAction, middle, trailing, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
