/*
 * Restartable Compose body for CancelAccountScreenKt.PrivacySettingsScreen: it holds twelve
 * callbacks and two flag words and, when invoked with a Composer, calls the screen with them in a
 * fixed order. Constructor parameter names do not match the fields they fill, so only an
 * argument's position decides which screen slot it reaches.
 */
package app.ui4;

import app.ui.CancelAccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements Function2 {
    public final Function0 block;
    public final Function0 command;
    public final int flags;
    public final int flagsX2;
    public final Function0 handler;
    public final Function0 onChange;
    public final Function0 onGoBlack_list;
    public final Function0 onGoBlackList;
    public final Function0 onGoBlock;
    public final Function0 onGoBlocked_list;
    public final Function0 onGoBlur;
    public final Function0 onGoRecording;
    public final Function0 onGoTwoStep;
    public final Function0 onGoVisibility;

    /**
     * Worked mapping: the first argument fills block, the fifth (named unblock) fills
     * onGoVisibility, the tenth (named onChange) fills onGoBlur and the eleventh fills onChange;
     * reordering parameters here changes which action each screen entry triggers.
     */
    public ContentLambda2(Function0 callback, Function0 handler, Function0 command, Function0 block, Function0 unblock, Function0 notifyAll, Function0 clearAll, Function0 onSaveRecentSearch, Function0 onSaveSearchResults, Function0 onChange, Function0 onProcessComments, Function0 onSendComment, int i, int i2) {
        this.block = callback;
        this.handler = handler;
        this.command = command;
        this.onGoBlock = block;
        this.onGoVisibility = unblock;
        this.onGoRecording = notifyAll;
        this.onGoBlackList = clearAll;
        this.onGoBlocked_list = onSaveRecentSearch;
        this.onGoTwoStep = onSaveSearchResults;
        this.onGoBlur = onChange;
        this.onChange = onProcessComments;
        this.onGoBlack_list = onSendComment;
        this.flags = i;
        this.flagsX2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets its low bit forced on; the second goes to S0.i_2.K
        // unchanged, and both results are the last two screen arguments.
        int flags = this.flags | 1;
        int updateChangedFlags = S0.i_2.K(flags);
        int updateChangedFlags2 = S0.i_2.K(this.flagsX2);
        Function0 onChange = this.onChange;
        Function0 onGoBlack_list = this.onGoBlack_list;
        // Arguments follow the constructor's parameter order one to one: block, handler, command,
        // then the onGo fields in assignment order, then onChange and onGoBlack_list.
        CancelAccountScreenKt.PrivacySettingsScreen(this.block, this.handler, this.command, this.onGoBlock, this.onGoVisibility, this.onGoRecording, this.onGoBlackList, this.onGoBlocked_list, this.onGoTwoStep, this.onGoBlur, onChange, onGoBlack_list, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
