/*
 * Carries out one action on a conversation, chosen by $id, then writes false into the visible
 * state. Id 0 flips the pinned flag and any id other than 0 or 1 flips the muted flag. Both do
 * this by handing a Pin or Mute coroutine object, together with the view model's scope, to
 * j5.v_2.t. Id 1 switches between read and unread in place, and the three-argument constructor
 * always selects id 1.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;
import app.chat.ChatViewModel;
import app.chat.ConversationItem;
import app.chat.MuteConversationCoroutine;
import app.chat.PinConversationCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ListIterator;

public final class ReportItemAction implements Function0 {
    public final int $id;
    public final ConversationItem $item;
    public final ChatViewModel $viewModel;
    public final MutableState $visibleState$delegate;

    public ReportItemAction(ConversationItem conversationItem, ChatViewModel chatViewModel, MutableState visibleState) {
        this.$id = 1;
        this.$item = conversationItem;
        this.$viewModel = chatViewModel;
        this.$visibleState$delegate = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                int conversationId = this.$item.getConversationId();
                // The new value is the opposite of the item's current flag, so acting on a pinned
                // item passes false.
                boolean pinned = !this.$item.isPinned();
                ChatViewModel chatViewModel = this.$viewModel;
                // getClass() throws NullPointerException on a null view model before its scope is
                // read.
                chatViewModel.getClass();
                j5.v_2.t(ViewModelKt.getViewModelScope(chatViewModel), null, null, new PinConversationCoroutine(conversationId, null, chatViewModel, pinned), 3);
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ConversationItem conversationItem = this.$item;
                int unread = conversationItem.getUnread();
                ChatViewModel chatViewModel = this.$viewModel;
                int conversationId = conversationItem.getConversationId();
                // A positive unread count goes to markConversationRead. Zero or a negative count
                // instead tries, below, to give the matching list entry one unread message.
                if (unread <= 0) {
                    SnapshotStateList snapshotStateList = chatViewModel.conversations;
                    // This is a linear search for the first entry with the same conversation id.
                    // index ends as that entry's position, or as -1 when the iterator runs out
                    // without a match.
                    ListIterator listIterator = snapshotStateList.listIterator();
                    int index = 0;
                    while (true) {
                        if (listIterator.hasNext()) {
                            if (((ConversationItem) listIterator.next()).getConversationId() != conversationId) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        // The entry is re-read from the list rather than taken from $item, and it
                        // changes only if its own unread count is exactly 0. For example, a match
                        // at index 2 with 0 unread is replaced by a copy with unread 1 and the
                        // list is saved. No match, or a non-zero count, changes nothing.
                        if (index >= 0 && ((ConversationItem) snapshotStateList.get(index)).getUnread() == 0) {
                            snapshotStateList.set(index, app.chat.ConversationItemCopy.withUnread((ConversationItem) snapshotStateList.get(index), 1));
                            chatViewModel.saveConversations();
                        }
                        break;
                    }
                } else {
                    chatViewModel.markConversationRead(conversationId);
                }
                // This runs on every path of the branch, including when nothing was found or
                // changed.
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                int conversationId = this.$item.getConversationId();
                boolean muted = !this.$item.isMuted();
                ChatViewModel chatViewModel = this.$viewModel;
                chatViewModel.getClass();
                j5.v_2.t(ViewModelKt.getViewModelScope(chatViewModel), null, null, new MuteConversationCoroutine(conversationId, null, chatViewModel, muted), 3);
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public ReportItemAction(ChatViewModel chatViewModel, ConversationItem conversationItem, MutableState visibleState, int id) {
        this.$id = id;
        this.$viewModel = chatViewModel;
        this.$item = conversationItem;
        this.$visibleState$delegate = visibleState;
    }
}
