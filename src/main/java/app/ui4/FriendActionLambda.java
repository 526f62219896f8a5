/*
 * Re-invokes a friend composable with the captured friend, action callback and change bits: kind 0
 * calls FriendListComponents.FriendItem, any other kind calls FriendAvatar.
 */
package app.ui4;

import app.ui.FriendListComponents;
import com.belleno.app.data.model.Friend;
import androidx.compose.runtime.Composer;

public final class FriendActionLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Friend friend;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changed;

    public FriendActionLambda(Friend friend, kotlin.jvm.functions.Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.friend = friend;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer cast and p2 unboxing run before the switch because both branches share
        // them; a non-Integer p2 throws ClassCastException here whatever the kind.
        int selected = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (selected) {
            case 0: {
                // The low bit is set on the captured changed value before it goes through
                // S0.i_2.K.
                int flags = S0.i_2.K(this.changed | 1);
                FriendListComponents.FriendItem(this.friend, this.onAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = S0.i_2.K(this.changed | 1);
                FriendListComponents.FriendAvatar(this.friend, this.onAction, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
