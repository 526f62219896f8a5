/*
 * Click handler that forwards content either to a Friend (kind 0) or to a Group (any other kind)
 * held in target. Both branches guard on the shared sending state. When VolumeHelper.isFlagSet
 * reports it set, the click is ignored. Otherwise the state is set TRUE, and a MessageForwarder2
 * is handed to j5.v_2.t together with scope.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FriendGroupClickAction implements Function0 {
    public final int kind;
    public final Object target;
    public final CoroutineScope scope;
    public final MutableState sending;
    public final String prefix;
    public final String suffix;
    public final Context context;
    public final Function0 onSent;
    public final MutableState state;

    public FriendGroupClickAction(Object target, CoroutineScope scope, MutableState sending, String prefix, String suffix, Context context, Function0 onSent, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.sending = sending;
        this.prefix = prefix;
        this.suffix = suffix;
        this.context = context;
        this.onSent = onSent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Friend friend = (Friend) target;
                    Integer friendId = friend.getId();
                    String nickname = friend.getNickname();
                    // A null nickname falls back to a fixed literal, so MessageForwarder2 gets a
                    // non-null display name in the friend case.
                    String displayName = nickname == null ? "\u597d\u53cb" : nickname;
                    MutableState sendingState = sending;
                    if (!VolumeHelper.isFlagSet(sendingState)) {
                        // Setting the flag before the hand-off means a second click that arrives
                        // while it is still TRUE does nothing. The same state is also given to
                        // MessageForwarder2.
                        sendingState.setValue(Boolean.TRUE);
                        MessageForwarder2 forwarder = new MessageForwarder2(null, prefix, friendId, suffix, displayName, context, onSent, state, sendingState, null);
                        j5.v_2.t(scope, null, null, forwarder, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Group group = (Group) target;
                    Integer groupId = group.getId();
                    String name = group.getName();
                    MutableState sendingState = sending;
                    if (!VolumeHelper.isFlagSet(sendingState)) {
                        sendingState.setValue(Boolean.TRUE);
                        // The group branch puts groupId first and null in the friend slot, the
                        // reverse of the friend branch. The group name is passed without a null
                        // fallback.
                        MessageForwarder2 forwarder = new MessageForwarder2(groupId, prefix, null, suffix, name, context, onSent, state, sendingState, null);
                        j5.v_2.t(scope, null, null, forwarder, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
