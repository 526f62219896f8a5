package app.ui4;

import com.belleno.app.data.model.Group;

/**
 * Calls onAction with the Group captured at construction. Both branches are identical, so kind
 * changes nothing.
 */
public final class GroupActionLambda implements Z4.a_2 {
    public final int kind;
    public final Z4.c_2 onAction;
    public final Group group;

    public GroupActionLambda(Z4.c_2 onAction, Group group, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.group);
                return M4.B_2.a;
            default:
                this.onAction.invoke(this.group);
                return M4.B_2.a;
        }
    }
}
