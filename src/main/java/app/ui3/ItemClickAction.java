/*
 * Turns a tapped friend or group into a no-argument handler that starts a forward of a message.
 * invoke reads the shared busy flag through FriendGroupDialogs.readBoolean; if it is not set,
 * invoke sets it to TRUE. It then builds a ForwardMessageAction from the target's id and name plus
 * the captured name, label, context, callback and busy state, and passes it with the scope to
 * j5.v_2.t.
 */
package app.ui3;

import android.content.Context;

import app.ui.FriendGroupDialogs;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.Group;
import androidx.compose.runtime.MutableState;

/** Forwards to a friend (selector 0) or a group, unless a forward is already running. */
public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final MutableState busyState;
    public final kotlin.jvm.functions.Function0 callback;
    public final Context context;
    public final Object item;
    public final String label;
    public final String name;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int selector;

    /**
     * Argument order is item, scope, busy state, name, label, context, callback, then selector.
     */
    public ItemClickAction(Object obj, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, String str, String str2, Context context, kotlin.jvm.functions.Function0 function0, int i) {
        this.selector = i;
        this.item = obj;
        this.scope = coroutineScope;
        this.busyState = mutableState;
        this.name = str;
        this.label = str2;
        this.context = context;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.busyState;
        switch (this.selector) {
            case 0:
                Friend friend = (Friend) this.item;
                Integer id = friend.getId();
                String nickname = friend.getNickname();
                // A friend without a nickname gets a fixed fallback string instead.
                if (nickname == null) {
                    nickname = "\u597d\u53cb";
                }
                String str = this.name;
                String str2 = this.label;
                Context context = this.context;
                kotlin.jvm.functions.Function0 function0 = this.callback;
                // The flag is set to TRUE before the action is built and handed off, so another
                // tap that arrives in the meantime reads true and does nothing; the same
                // MutableState is also passed into ForwardMessageAction.
                if (!FriendGroupDialogs.readBoolean(mutableState)) {
                    mutableState.setValue(Boolean.TRUE);
                    // For a friend, the first id argument is null and the friend id goes in the
                    // third position.
                    ForwardMessageAction forwardMessageAction = new ForwardMessageAction(null, str, id, str2, context, nickname, function0, mutableState, null);
                    j5.v_2.t(this.scope, null, null, forwardMessageAction, 3);
                    break;
                }
                break;
            // Any selector other than 0 treats item as a Group.
            default:
                Group group = (Group) this.item;
                Integer id2 = group.getId();
                String name = group.getName();
                String str3 = this.name;
                String str4 = this.label;
                Context context2 = this.context;
                kotlin.jvm.functions.Function0 function02 = this.callback;
                if (!FriendGroupDialogs.readBoolean(mutableState)) {
                    mutableState.setValue(Boolean.TRUE);
                    // For a group the positions swap: group id first and null third; the group
                    // name is passed even when it is null.
                    ForwardMessageAction forwardMessageAction2 = new ForwardMessageAction(id2, str3, null, str4, context2, name, function02, mutableState, null);
                    j5.v_2.t(this.scope, null, null, forwardMessageAction2, 3);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
