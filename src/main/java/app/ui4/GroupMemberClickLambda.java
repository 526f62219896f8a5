/*
 * Click callback that forwards a group member's id to onMemberClick.
 */
package app.ui4;

import com.belleno.app.data.model.GroupMember;

public final class GroupMemberClickLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 onMemberClick;
    public final GroupMember member;

    public GroupMemberClickLambda(kotlin.jvm.functions.Function1 onMemberClick, GroupMember member, int kind) {
        this.kind = kind;
        this.onMemberClick = onMemberClick;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        // kind has no effect: all three branches read member.getId() and pass the Integer as it
        // is, so a null id reaches onMemberClick unchanged.
        switch (this.kind) {
            case 0: {
                Integer id = member.getId();
                // The callback's return value is dropped and Unit is returned instead.
                onMemberClick.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Integer id = member.getId();
                onMemberClick.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer id = member.getId();
                onMemberClick.invoke(id);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
