package app.ui4;

import com.belleno.app.data.model.GroupMember;

/**
 * All three kinds behave the same: the member's Integer id is passed to onMemberClick as is, so a
 * null id reaches the callback unchanged.
 */
public final class GroupMemberClickLambda implements Z4.a_2 {

    public final int kind;
    public final Z4.c_2 onMemberClick;
    public final GroupMember member;

    public GroupMemberClickLambda(Z4.c_2 onMemberClick, GroupMember member, int kind) {
        this.kind = kind;
        this.onMemberClick = onMemberClick;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer id = member.getId();
                onMemberClick.invoke(id);
                return M4.B_2.a;
            }
            case 1: {
                Integer id = member.getId();
                onMemberClick.invoke(id);
                return M4.B_2.a;
            }
            default: {
                Integer id = member.getId();
                onMemberClick.invoke(id);
                return M4.B_2.a;
            }
        }
    }
}
