/*
 * Captures every argument of one ChatSettingsScreenKt.ChatSettingsScreen call and replays that
 * call when invoked with a Composer. The arguments are four display values, an enabled flag, a
 * ChatViewModel, seven click callbacks and two int change words. All fields are final and set once
 * in the constructor, so each replay passes the same values and references. The second invoke
 * argument is not read.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.chat.ChatViewModel;
import app.ui.ChatSettingsScreenKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final int number;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final boolean enabled;
    public final ChatViewModel viewModel;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final int changed;
    public final int changedExtra;

    /**
     * Arguments are stored in declaration order, and ChatSettingsScreen receives them in that same
     * order, with the Composer inserted just before the two ints.
     */
    public ContentLambda(int number, String title, String subtitle, String detail, boolean enabled, ChatViewModel viewModel,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, int changed, int changedExtra) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // Only changed gets bit 0 set (for example 8 becomes 9); changedExtra goes through
        // S0.i_2.K as it was stored.
        int updatedChanged = S0.i_2.K(this.changed | 1);
        int updatedChangedExtra = S0.i_2.K(this.changedExtra);
        ChatSettingsScreenKt.ChatSettingsScreen(this.number, this.title, this.subtitle, this.detail, this.enabled,
                this.viewModel, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction,
                this.fifthAction, this.sixthAction, this.seventhAction, currentComposer, updatedChanged,
                updatedChangedExtra);
        return Unit.INSTANCE;
    }
}
