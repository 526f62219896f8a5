/*
 * Binds a Group to a one-argument callback and exposes the pair as a no-argument Kotlin function;
 * invoking it passes that group to the callback.
 */
package app.ui4;

import com.belleno.app.data.model.Group;

public final class GroupActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;
    public final Group group;

    public GroupActionLambda(kotlin.jvm.functions.Function1 onAction, Group group, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other kind take the same path: the stored group goes to onAction and Unit
        // is returned.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.group);
                return kotlin.Unit.INSTANCE;
            default:
                this.onAction.invoke(this.group);
                return kotlin.Unit.INSTANCE;
        }
    }
}
