/*
 * Sends existing messages into a conversation through ChatViewModel.sendMessage, then resets the
 * shared Compose state that drove the choice. When sendingFlag is true and replyState is empty, it
 * sends every listed message whose id is in selectedIds. When replyState holds a message, it sends
 * only that one, and with neither it sends nothing. Each send copies content, type, media URL and
 * duration, and uses the conversation's chat type and id. Afterwards the loading, reply and
 * sending states and the selection are cleared, and a ForwardVideoCoroutine built on the snackbar
 * host is passed with the scope to j5.v_2.t.
 */
package app.ui4;

import app.chat.ChatViewModel;
import app.chat.ConversationItem;
import com.belleno.app.data.model.Message;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.MutableState;

public final class PendingMessageFlush implements kotlin.jvm.functions.Function0 {
    public final ConversationItem chatSettings;
    /**
     * Holds Message objects, not ids: each element is cast to Message during the walk in invoke.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList messageIds;
    public final ChatViewModel sender;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedIds;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState sendingFlag;
    public final MutableState replyState;
    public final MutableState loadingState;
    /**
     * Despite its name this holds a SnackbarHostState, and that is what ForwardVideoCoroutine
     * receives.
     */
    public final androidx.compose.material3.SnackbarHostState callViewModel;

    public PendingMessageFlush(
        ConversationItem chatSettings,
        androidx.compose.runtime.snapshots.SnapshotStateList messageIds,
        ChatViewModel sender,
        androidx.compose.runtime.snapshots.SnapshotStateList selectedIds,
        kotlinx.coroutines.CoroutineScope scope,
        MutableState sendingFlag,
        MutableState replyState,
        MutableState loadingState,
        androidx.compose.material3.SnackbarHostState callViewModel
    ) {
        this.chatSettings = chatSettings;
        this.messageIds = messageIds;
        this.sender = sender;
        this.selectedIds = selectedIds;
        this.scope = scope;
        this.sendingFlag = sendingFlag;
        this.replyState = replyState;
        this.loadingState = loadingState;
        this.callViewModel = callViewModel;
    }

    @Override
    public final Object invoke() {
        String chatType = this.chatSettings.chatType;
        if (chatType == null) {
            // A conversation with no chat type is sent as "private".
            chatType = "private";
        }

        boolean flag = (Boolean) this.sendingFlag.getValue();
        Message currentMsg = (Message) this.replyState.getValue();

        // A non-null reply wins regardless of sendingFlag. For example, with the flag true and a
        // reply set, only the reply is sent, not the selected batch.
        if (flag && currentMsg == null) {
            // collect selected messages
            List<Message> selectedMessages = new ArrayList<>();
            // Walking messageIds rather than selectedIds makes the send order follow list order,
            // and selected ids that match no listed message are skipped.
            ListIterator<?> iterator = this.messageIds.listIterator();
            while (iterator.hasNext()) {
                Message m = (Message) iterator.next();
                // contains on the snapshot list is a linear scan, so the filter costs list size
                // times selection size.
                if (this.selectedIds.contains(m.getId())) {
                    selectedMessages.add(m);
                }
            }
            for (Message m : selectedMessages) {
                String content = m.getContent();
                String type = m.getMessageType();
                String mediaUrl = m.getMediaUrl();
                Integer duration = m.getMediaDuration();
                // Both sending paths pass the same null and 64 for the last two arguments.
                ChatViewModel.sendMessage(
                    this.sender,
                    chatType,
                    this.chatSettings.id,
                    content,
                    type,
                    mediaUrl,
                    duration,
                    null,
                    64
                );
            }
        } else if (currentMsg != null) {
            // single message
            String content = currentMsg.getContent();
            String type = currentMsg.getMessageType();
            String mediaUrl = currentMsg.getMediaUrl();
            Integer duration = currentMsg.getMediaDuration();
            ChatViewModel.sendMessage(
                this.sender,
                chatType,
                this.chatSettings.id,
                content,
                type,
                mediaUrl,
                duration,
                null,
                64
            );
        }

        // reset all states
        this.loadingState.setValue(false);
        // These resets run on every path, even when nothing was sent, so a second call with the
        // flag false and no reply sends nothing.
        this.replyState.setValue(null);
        this.sendingFlag.setValue(false);
        // The batch list was filled before any send, so clearing the selection here cannot change
        // what was sent.
        this.selectedIds.clear();

        j5.v_2.t(
            this.scope,
            null,
            null,
            new ForwardVideoCoroutine(this.callViewModel, null),
            3
        );

        return kotlin.Unit.INSTANCE;
    }
}
