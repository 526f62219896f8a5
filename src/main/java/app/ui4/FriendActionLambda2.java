package app.ui4;

import com.belleno.app.data.model.Friend;

/**
 * Calls onAction with the Friend captured at construction. Both branches do the same thing, so
 * kind has no effect on behaviour.
 */
public final class FriendActionLambda2 implements Z4.a_2 {
    public final int kind;
    public final Z4.c_2 onAction;
    public final Friend friend;

    public FriendActionLambda2(Z4.c_2 onAction, Friend friend, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.friend = friend;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.friend);
                return M4.B_2.a;
            default:
                this.onAction.invoke(this.friend);
                return M4.B_2.a;
        }
    }
}
