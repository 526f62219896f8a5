/*
 * Composable body that emits a button through O0.E4.p, with ComposableLambdas4.lambdaFourthButton
 * as its content and a remembered TaskLaunchAction as its click handler. The TaskLaunchAction
 * captures the int, the four MutableState holders, the Function0, the three strings and the
 * ChatViewModel stored by the constructor. The remembered action sits in a replace group, so it is
 * rebuilt only when the compared inputs change.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageEffectContent implements Function2 {
    public final ChatViewModel viewModel;
    public final String targetValue;
    public final int remainingTime;
    public final String value;
    public final String value2;
    public final Function0 separateFromStatementBody2;
    public final MutableState extraValues2;
    public final MutableState isCompleted2;
    public final MutableState hasProcessedFlag;
    public final MutableState isDetermined2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composer = obj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped. Otherwise it runs again.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            ((Composer) composer).startReplaceGroup(-78503625);
            // Only the view model, the three strings, the int and the Function0 are compared. The
            // four MutableState holders are left out of the check, so new holders on their own do
            // not rebuild the remembered action.
            boolean changed = ((Composer) composer).changedInstance(this.viewModel) | ((Composer) composer).changed(this.targetValue) | ((Composer) composer).changed(this.remainingTime) | ((Composer) composer).changed(this.value) | ((Composer) composer).changed(this.value2) | ((Composer) composer).changed(this.separateFromStatementBody2);
            Object rememberedValue = ((Composer) composer).rememberedValue();
            if (changed || rememberedValue == S0.n_2.a) {
                rememberedValue = new TaskLaunchAction(this.remainingTime, this.extraValues2, this.isCompleted2, this.hasProcessedFlag, this.isDetermined2, this.separateFromStatementBody2, this.targetValue, this.value, this.value2, this.viewModel);
                ((Composer) composer).updateRememberedValue(rememberedValue);
            }
            ((Composer) composer).endReplaceGroup();
            O0.E4.p((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableLambdas4.lambdaFourthButton, (Composer) composer, 805306368, 510);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public PageEffectContent(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0, String str, String str2, String str3, ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
        this.targetValue = str;
        this.remainingTime = i;
        this.value = str2;
        this.value2 = str3;
        this.separateFromStatementBody2 = function0;
        this.extraValues2 = mutableState;
        this.isCompleted2 = mutableState2;
        this.hasProcessedFlag = mutableState3;
        this.isDetermined2 = mutableState4;
    }
}
