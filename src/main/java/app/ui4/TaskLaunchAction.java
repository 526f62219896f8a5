/*
 * Click handler with three modes, each set by its own constructor. Variant 0 runs
 * ChatSearchScreenKt.performSearch. Variant 1 starts a BlockChatJob on the chat view model.
 * Variant 2 hands a SubmitReportAction to j5.v_2.t with the captured scope. The untyped fields
 * owner, extra and payload hold a different type in each mode and are cast back in invoke, so each
 * constructor has to store the types its branch expects.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import app.chat.BlockChatJob;
import app.chat.ChatViewModel;
import app.ui.ChatSearchScreenKt;

import com.belleno.app.data.model.User;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskLaunchAction implements Function0 {
    public final int variant;

    /**
     * Holds a ChatViewModel in variant 1 and a CoroutineScope in variants 0 and 2. Variant 1 also
     * handles a null here.
     */
    public final Object owner;

    public final String text;

    public final int id;

    public final MutableState busyState;

    public final MutableState dialogState;

    public final MutableState messageState;

    public final MutableState flagState;

    /**
     * Holds a String in variants 0 and 1 and a MutableState in variant 2.
     */
    public final Object extra;

    public final String otherText;

    /**
     * Builds variant 1, with onDone kept in payload and extraText kept in extra.
     */
    public TaskLaunchAction(int id, MutableState busyState, MutableState dialogState, MutableState messageState, MutableState flagState, Function0 onDone, String text, String otherText, String extraText, ChatViewModel chatViewModel) {
        this.variant = 1;
        this.owner = chatViewModel;
        this.text = text;
        this.id = id;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.flagState = flagState;
        this.otherText = otherText;
        this.extra = extraText;
        this.payload = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Here payload must hold a User and owner a CoroutineScope, as the variant 0
                // constructor sets them.
                ChatSearchScreenKt.performSearch((CoroutineScope) this.owner, this.busyState, this.dialogState, this.messageState, this.id, this.text, (User) this.payload, this.otherText, (String) this.extra, this.flagState);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.busyState;
                // Ignore the action while a previous request is still running.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The dialog is closed before the view model check, so it closes even when the
                    // only outcome is an error message.
                    this.dialogState.setValue(Boolean.FALSE);
                    ChatViewModel chatViewModel = (ChatViewModel) this.owner;
                    MutableState errorState = this.messageState;
                    if (chatViewModel == null) {
                        // Without a view model no job starts and busyState stays false; text is
                        // stored in messageState instead.
                        errorState.setValue(this.text);
                    } else {
                        mutableState.setValue(Boolean.TRUE);
                        MutableState currentFlagState = this.flagState;
                        // The flag is read once here and passed on as a fixed value, so later
                        // changes to flagState do not alter what BlockChatJob received.
                        boolean flagValue = ((Boolean) currentFlagState.getValue()).booleanValue();
                        String extraText = (String) this.extra;
                        Function0 onDone = (Function0) this.payload;
                        String secondText = this.otherText;
                        // The callback is given the busy, message and flag states, together with
                        // the two texts and onDone.
                        BlockResultCallback callback = new BlockResultCallback(secondText, extraText, onDone, mutableState, errorState, currentFlagState);
                        CoroutineScope viewModelScope = androidx.lifecycle.c0_2.h(chatViewModel);
                        int targetId = this.id;
                        j5.v_2.t(viewModelScope, null, null, new BlockChatJob(flagValue, targetId, chatViewModel, callback, null), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableState lastState = (MutableState) this.payload;
                // Here payload holds one MutableState and extra another. Six states and the id and
                // two texts all go to SubmitReportAction.
                SubmitReportAction submitJob = new SubmitReportAction(this.id, this.text, this.otherText, this.busyState, this.dialogState, this.messageState, this.flagState, (MutableState) this.extra, lastState);
                j5.v_2.t((CoroutineScope) this.owner, null, null, submitJob, 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0, with the user stored in payload.
     */
    public TaskLaunchAction(CoroutineScope coroutineScope, MutableState busyState, MutableState dialogState, MutableState messageState, int id, String text, User user, String otherText, String extraText, MutableState flagState) {
        this.variant = 0;
        this.owner = coroutineScope;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.id = id;
        this.text = text;
        this.payload = user;
        this.otherText = otherText;
        this.extra = extraText;
        this.flagState = flagState;
    }

    /**
     * Builds variant 2, with extraState stored in extra and lastState stored in payload.
     */
    public TaskLaunchAction(CoroutineScope coroutineScope, int id, String text, String otherText, MutableState busyState, MutableState dialogState, MutableState messageState, MutableState flagState, MutableState extraState, MutableState lastState) {
        this.variant = 2;
        this.owner = coroutineScope;
        this.id = id;
        this.text = text;
        this.otherText = otherText;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.flagState = flagState;
        this.extra = extraState;
        this.payload = lastState;
    }

    /**
     * Declared after the constructors but assigned by each of them, as every final field must be.
     */
    public final Object payload;
}
