/*
 * Binds a Friend to a one-argument callback and exposes the pair as a no-argument Kotlin function;
 * invoking it passes that friend to the callback.
 */
package app.ui4;

import com.belleno.app.data.model.Friend;

public final class FriendActionLambda2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;
    public final Friend friend;

    public FriendActionLambda2(kotlin.jvm.functions.Function1 onAction, Friend friend, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.friend = friend;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other kind take the same path: the stored friend goes to onAction and
        // Unit is returned.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.friend);
                return kotlin.Unit.INSTANCE;
            default:
                this.onAction.invoke(this.friend);
                return kotlin.Unit.INSTANCE;
        }
    }
}
