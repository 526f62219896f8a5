/*
 * Click callback with two modes, chosen by which constructor built it. In mode 0 (chat view model,
 * message, snackbar host) it launches either a message-id task or a whole-message task on the view
 * model's scope, depending on liked. It then launches a matching follow-up task on the given scope
 * with the snackbar host, and sets loading to null. In mode 1 (four state holders), when liked is
 * true, it sets loading to TRUE and launches LoadingStateTask with the other three holders and
 * loading. The three Object fields are cast per mode, so each mode must read them exactly as its
 * own constructor stored them.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.chat.ChatMessageIdTask;
import app.chat.ChatMessageTask;
import app.chat.ChatViewModel;
import com.belleno.app.data.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MessageAction implements Function0 {
    /**
     * Set only by the constructors: 1 by the state-holder one, 0 by the view-model one; invoke
     * treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final boolean liked;
    public final CoroutineScope scope;
    /**
     * Mode 0 clears this to null after launching; mode 1 sets it to TRUE before its task starts.
     */
    public final MutableState loading;
    // The next three fields hold different objects depending on mode.
    public final Object chatViewModel;
    public final Object message;
    public final Object callViewModel;

    public MessageAction(boolean z, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 1;
        this.liked = z;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.chatViewModel = mutableState2;
        this.message = mutableState3;
        this.callViewModel = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Message message = (Message) this.message;
                ChatViewModel chatViewModel = (ChatViewModel) this.chatViewModel;
                androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) this.callViewModel;
                if (this.liked) {
                    int id = message.getId();
                    // The view-model work runs on the view model's own scope and the follow-up on
                    // the captured scope. Neither launch is awaited, so loading is cleared right
                    // after launching, not after either task ends.
                    j5.v_2.t(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ChatMessageIdTask(id, null, chatViewModel), 3);
                    j5.v_2.t(this.scope, null, null, new IdActionFollowUpTask(hostState, null), 3);
                } else {
                    j5.v_2.t(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ChatMessageTask(message, chatViewModel, null), 3);
                    j5.v_2.t(this.scope, null, null, new MessageActionFollowUpTask(hostState, null), 3);
                }
                this.loading.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                // With liked false, mode 1 does nothing and leaves loading unchanged.
                if (this.liked) {
                    this.loading.setValue(Boolean.TRUE);
                    LoadingStateTask action = new LoadingStateTask((MutableState) this.chatViewModel, (MutableState) this.message, (MutableState) this.callViewModel, this.loading, null);
                    j5.v_2.t(this.scope, null, null, action, 3);
                }
                return Unit.INSTANCE;
        }
    }

    public MessageAction(boolean z, ChatViewModel chatViewModel, Message message, CoroutineScope coroutineScope, androidx.compose.material3.SnackbarHostState hostState, MutableState mutableState) {
        this.mode = 0;
        this.liked = z;
        this.chatViewModel = chatViewModel;
        this.message = message;
        this.scope = coroutineScope;
        this.callViewModel = hostState;
        this.loading = mutableState;
    }
}
