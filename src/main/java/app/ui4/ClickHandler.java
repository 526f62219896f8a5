/*
 * Handles a click by reading an optional Integer from one state. A null value sets an error
 * message in a second state; any other value launches a coroutine block in the stored scope. When
 * the value is null, the message state gets a string resource from the context and nothing is
 * launched. Otherwise variant 0 launches a MuteToggler and any other variant launches
 * TogglePinActionKt.TogglePinAction. Both get the same value, view model, context, target state
 * and message state.
 */
package app.ui4;

import android.content.Context;

import app.chat.ChatViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    public final int variant;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState sourceState;
    public final MutableState messageState;
    public final ChatViewModel viewModel;
    public final MutableState targetState;

    /**
     * The last argument is the variant, and the three MutableState arguments map, in order, to the
     * source, message and target states.
     */
    public ClickHandler(Context context, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ChatViewModel chatViewModel, MutableState mutableState3, int i) {
        this.variant = i;
        this.context = context;
        this.scope = coroutineScope;
        this.sourceState = mutableState;
        this.messageState = mutableState2;
        this.viewModel = chatViewModel;
        this.targetState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The source is read again on every click, so each click uses whatever the
                    // state holds at that moment.
                    Integer value = (Integer) this.sourceState.getValue();
                    MutableState mutableState = this.messageState;
                    Context self = this.context;
                    if (value == null) {
                        mutableState.setValue(self.getString(2131820891));
                    } else {
                        MutableState target = this.targetState;
                        ChatViewModel model = this.viewModel;
                        MuteToggler muteToggler = new MuteToggler(value, model, self, target, mutableState, null);
                        CoroutineLauncher.launch(this.scope, null, null, muteToggler, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer value = (Integer) this.sourceState.getValue();
                    MutableState mutableState = this.messageState;
                    Context self = this.context;
                    if (value == null) {
                        mutableState.setValue(self.getString(2131820891));
                    } else {
                        MutableState target = this.targetState;
                        ChatViewModel model = this.viewModel;
                        // The lambda ignores its first argument and casts the second to a
                        // Continuation, which it passes as the last argument of TogglePinAction,
                        // after the values captured at click time.
                        kotlin.jvm.functions.Function2 togglePinAction = (s, c) -> TogglePinActionKt.TogglePinAction(value, model, self, target, mutableState, (kotlin.coroutines.Continuation) c);
                        CoroutineLauncher.launch(this.scope, null, null, togglePinAction, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
